package co.brivedex.imis.feature.addresses.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.component.NeshanMapPickerScreen
import co.brivedex.imis.core.ui.component.LocalNeshanEnabled
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel

private const val DEFAULT_LAT = 35.6892
private const val DEFAULT_LNG = 51.3890

@Composable
fun AddressMapPickerRoute(
    latitude: Double,
    longitude: Double,
    onLocationPicked: (Double, Double) -> Unit,
    onNavigateBack: () -> Unit,
    model: AddressMapPickerViewModel = hiltViewModel(),
) {
    // Without the map the picker cannot be shown, so leave the screen right away.
    if (!LocalNeshanEnabled.current) {
        // Navigation runs from an effect, not during composition; keying on Unit fires it once
        // rather than on every recomposition.
        LaunchedEffect(Unit) { onNavigateBack() }
        return
    }
    val state by model.state.collectAsState()
    // The default coordinates mean no location was given, so the device location is preferred.
    val isDefaultArg = latitude == DEFAULT_LAT && longitude == DEFAULT_LNG

    // Locating starts automatically only when permission is granted and no point was given.
    AddressLocationPermissionEffect { granted ->
        if (granted && isDefaultArg) {
            model.locateMe()
        }
    }

    // Both coordinates must be present; a fix with only one of them counts as no location and the
    // passed arguments stay in use.
    val myLoc = state.myLocationLat?.let { lat ->
        state.myLocationLng?.let { lng -> lat to lng }
    }
    // The device fix replaces the arguments only while they equal the defaults, so an explicitly
    // given point is never moved by a later locate-me result.
    val effectiveLat = if (isDefaultArg && myLoc != null) myLoc.first else latitude
    val effectiveLng = if (isDefaultArg && myLoc != null) myLoc.second else longitude

    NeshanMapPickerScreen(
        initialLat = effectiveLat,
        initialLng = effectiveLng,
        onLocationPicked = onLocationPicked,
        onNavigateBack = onNavigateBack,
        onMyLocation = { model.locateMe() },
        myLocationTarget = myLoc,
    )
}
