/*
 * Wires the markets location screen to its view model: state is collected lifecycle-aware, events
 * go to model.onEvent, and one-off effects become navigation, snackbars or a pending map pan. The
 * my-location action first checks that device location is on, then either asks the model for the
 * user's location or starts the fine-location permission prompt. The prompt's result comes back
 * through onLocationPermissionResult. Any outcome short of a granted permission with device
 * location on ends in the location-disabled sheet. That sheet's settings button dismisses it
 * before opening system location settings.
 */
package co.brivedex.imis.feature.markets.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.location.LocationPermissions
import co.brivedex.imis.core.location.isDeviceLocationEnabled
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsLocationUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel

@Composable
fun MarketsLocationRoute(
    onNavigateToMarket: (marketId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    model: MarketsLocationViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    val locationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> onLocationPermissionResult(context, model, granted) }

    val onMyLocation = { handleLocationPermissionCheck(context, model, locationLauncher) }

    // Keeps the latest PanMap effect as state so the screen can still act on it after the effect
    // has been consumed. A later PanMap replaces it, and nothing here clears it.
    var panRequest by remember { mutableStateOf<MarketsLocationUiEffect.PanMap?>(null) }

    // A ShowError with a blank message is dropped, so no empty snackbar appears. ShowMessage
    // resolves its string resource against the current context.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is MarketsLocationUiEffect.PanMap ->
                panRequest = effect

            is MarketsLocationUiEffect.NavigateToMarket ->
                onNavigateToMarket(effect.marketId)

            is MarketsLocationUiEffect.ShowMessage ->
                snackbar.show(context.getString(effect.messageResId))

            is MarketsLocationUiEffect.ShowError ->
                if (!effect.message.isBlank()) snackbar.showLong(effect.message)
        }
    }

    MarketsLocationScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onRequestUserLocation = onMyLocation,
        onOpenLocationSettings = {
            model.onEvent(MarketsLocationUiEvent.DismissLocationDisabledSheet)
            context.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        },
        map = panRequest,
    )
}

private fun handleLocationPermissionCheck(
    context: Context,
    model: MarketsLocationViewModel,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
) {
    val deviceEnabled = context.isDeviceLocationEnabled()
    if (!deviceEnabled) {
        model.onEvent(MarketsLocationUiEvent.ShowLocationDisabledSheet)
        return
    }

    if (LocationPermissions.hasAny(context)) {
        model.onEvent(MarketsLocationUiEvent.RequestUserLocation)
    } else {
        // The model is told a request has begun before the prompt launches. The outcome arrives
        // later through onLocationPermissionResult.
        model.onEvent(MarketsLocationUiEvent.BeginUserLocationRequest)
        launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

private fun onLocationPermissionResult(
    context: Context,
    model: MarketsLocationViewModel,
    granted: Boolean,
) {
    // Device location is checked again after a grant, since it can be switched off while the
    // prompt is open. A grant with location off and a denial both show the disabled sheet.
    when {
        granted && context.isDeviceLocationEnabled() ->
            model.onEvent(MarketsLocationUiEvent.RequestUserLocation)
        granted ->
            model.onEvent(MarketsLocationUiEvent.ShowLocationDisabledSheet)
        else ->
            model.onEvent(MarketsLocationUiEvent.ShowLocationDisabledSheet)
    }
}
