/*
 * Renders a MapLibre map of tappable markers inside Compose by hosting a NeshanMarkersMapHost
 * view. Markers and the user location are reduced to string signatures, which the host compares
 * with what it last bound, so recompositions with unchanged data skip rebinding. The created
 * MapView is kept in state so the lifecycle binding starts once the view exists.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.maplibre.android.maps.MapView

/**
 * Map showing many markers; tapping a marker reports its id.
 */
@Composable
fun NeshanMarkersMap(
    markers: List<NeshanMapMarkerItem>,
    modifier: Modifier = Modifier,
    cameraTarget: NeshanMapCameraTarget? = null,
    userLocation: Pair<Double, Double>? = null,
    onMarkerClick: ((Int) -> Unit)? = null,
) {
    // Only the id and coordinates go into the signature, so a change of title alone does not
    // rebind; one marker with id 3 at 35.7, 51.4 gives "3:35.7:51.4|".
    val markersSignature = remember(markers) {
        buildString(markers.size * 24) {
            markers.forEach { marker ->
                append(marker.id)
                append(':')
                append(marker.lat)
                append(':')
                append(marker.lng)
                append('|')
            }
        }
    }
    val userLocationSignature = remember(userLocation) {
        userLocation?.let { "${it.first}:${it.second}" }
    }
    // The factory writes this state, which triggers a recomposition that attaches the lifecycle
    // binding to the new MapView.
    val mapViewState = remember { mutableStateOf<MapView?>(null) }

    mapViewState.value?.let { mapView ->
        BindMapLibreLifecycle(mapView = mapView)
    }

    AndroidView(
        factory = { ctx ->
            NeshanMarkersMapHost(ctx).also {
                mapViewState.value = it.mapView
                it.onMarkerClick = onMarkerClick
            }
        },
        update = { host ->
            mapViewState.value = host.mapView
            host.onMarkerClick = onMarkerClick
            host.bindMarkers(markers, markersSignature)
            host.bindUserLocation(userLocation, userLocationSignature)
            cameraTarget?.let(host::moveCamera)
        },
        modifier = modifier,
    )
}
