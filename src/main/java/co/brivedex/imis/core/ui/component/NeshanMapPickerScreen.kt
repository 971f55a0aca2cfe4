/*
 * Lets the user pick a latitude and longitude on a MapLibre map hosted inside Compose, then
 * confirm it. The AndroidView factory creates the map host once. The host reports point changes
 * through onPointChanged into pickedLat and pickedLng, and its MapView is stored so
 * BindMapLibreLifecycle can be composed for it. Each new myLocationTarget moves both the tracked
 * values and the map. The confirm button reports through onLocationPicked, and the my-location
 * button appears only when onMyLocation is given.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import org.maplibre.android.maps.MapView

@Composable
internal fun mapPickerConfirmContent() {
    Icon(
        Icons.Filled.Check,
        contentDescription = stringResource(R.string.map_picker_confirm),
    )
}

@Composable
internal fun mapPickerTitleContent() {
    Text(stringResource(R.string.map_picker_title))
}

@Composable
internal fun mapPickerBackContent() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.common_back),
    )
}

@Composable
internal fun mapPickerMyLocationContent() {
    Icon(
        Icons.Filled.MyLocation,
        contentDescription = stringResource(R.string.map_picker_my_location),
    )
}

/**
 * myLocationTarget is a latitude and longitude pair; each new non-null pair moves the picked point
 * there.
 */
@Composable
fun NeshanMapPickerScreen(
    modifier: Modifier = Modifier,
    initialLat: Double = 35.6892,
    initialLng: Double = 51.3890,
    onLocationPicked: (lat: Double, lng: Double) -> Unit,
    onNavigateBack: () -> Unit,
    onMyLocation: (() -> Unit)? = null,
    myLocationTarget: Pair<Double, Double>? = null,
) {
    // remember is keyed on the initial coordinate, so passing a different start point resets the
    // tracked value. The map is set to the initial point only in the factory, so that change does
    // not move the map itself.
    var pickedLat by remember(initialLat) { mutableDoubleStateOf(initialLat) }
    var pickedLng by remember(initialLng) { mutableDoubleStateOf(initialLng) }
    // host and mapView stay null until the AndroidView factory runs, so everything that uses them
    // here checks for null first.
    var host by remember { mutableStateOf<NeshanMapPickerHost?>(null) }
    var mapView by remember { mutableStateOf<MapView?>(null) }

    // BindMapLibreLifecycle joins the composition only after mapView is set. The state write in
    // the factory triggers the recomposition that adds it.
    mapView?.let { BindMapLibreLifecycle(it) }

    // Keyed on myLocationTarget, so the effect reruns only when a different pair arrives; sending
    // an equal pair again does nothing. A null target returns early and leaves the point alone. If
    // host is still null, only pickedLat and pickedLng change.
    LaunchedEffect(myLocationTarget) {
        val target = myLocationTarget ?: return@LaunchedEffect
        pickedLat = target.first
        pickedLng = target.second
        host?.setPoint(target.first, target.second, animate = true)
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.map_picker_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The back icon reuses the shared common_back label.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(R.string.common_back),
                        )
                    }
                },
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = {
                    // Prefer the host's live point; fall back to the last tracked values.
                    val current = host?.currentPoint()
                    if (current != null) {
                        onLocationPicked(current.first, current.second)
                    } else {
                        onLocationPicked(pickedLat, pickedLng)
                    }
                },
                containerColor = ImisColors.brand,
                contentColor = ImisColors.surfaceWhite,
            ) { Text(stringResource(R.string.map_picker_confirm)) }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // The factory runs once for the view, while update runs on recomposition. update
            // rebinds host, mapView and the callback to the live view, but only the factory sets
            // the initial point.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    NeshanMapPickerHost(ctx).also { created ->
                        host = created
                        mapView = created.mapView
                        // The callback writes into the tracked state, so the confirm button's
                        // fallback always holds the last point the host reported.
                        created.onPointChanged = { lat, lng ->
                            pickedLat = lat
                            pickedLng = lng
                        }
                        // animate is false here, unlike the my-location jump, which animates
                        // the camera there.
                        created.setPoint(initialLat, initialLng, animate = false)
                    }
                },
                update = { mapHost ->
                    host = mapHost
                    mapView = mapHost.mapView
                    mapHost.onPointChanged = { lat, lng ->
                        pickedLat = lat
                        pickedLng = lng
                    }
                },
            )

            // The button only calls onMyLocation. In this code the map recentres only when the
            // caller then supplies a new myLocationTarget.
            if (onMyLocation != null) {
                FloatingActionButton(
                    onClick = onMyLocation,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .navigationBarsPadding()
                        .padding(start = ImisDimens.spacingLg, bottom = ImisDimens.spacing3xl),
                    containerColor = ImisColors.surfaceWhite,
                    contentColor = ImisColors.brand,
                ) { Text(stringResource(R.string.map_picker_my_location)) }
            }
        }
    }
}
