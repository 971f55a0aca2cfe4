/*
 * Connects the barcode scanner screen to its Hilt-provided view model. The screen renders the
 * collected state and sends user events to model.onEvent. One-off effects from model.effect either
 * call onNavigateBack or show a snackbar with text resolved from a string resource.
 */
package co.brivedex.imis.feature.home.ui.club

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerUiEffect
import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ClubBarcodeScannerRoute(
    onNavigateBack: () -> Unit,
    model: ClubBarcodeScannerViewModel = hiltViewModel(),
) {
    // Recomposes the screen whenever the view model's state flow emits a new value.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Each effect is handled once as it arrives rather than being kept as state.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            ClubBarcodeScannerUiEffect.NavigateBack -> onNavigateBack()
            is ClubBarcodeScannerUiEffect.ShowError ->
                snackbar.show(context.getString(effect.messageResId))
        }
    }

    ClubBarcodeScannerScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
