/*
 * Connects the cart screen to its view model: state is collected and handed to CartScreen, whose
 * events go back to the view model's onEvent, while one-off effects are turned into navigation
 * callbacks or long snackbars.
 */
package co.brivedex.imis.feature.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.cart.presentation.CartUiEffect
import co.brivedex.imis.feature.cart.presentation.CartViewModel

@Composable
fun CartRoute(
    onNavigateToCheckout: (note: String, payableMinor: Long) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateHome: () -> Unit,
    model: CartViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    // Blank ShowError messages are dropped, so an empty snackbar never appears.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is CartUiEffect.NavigateToCheckout -> onNavigateToCheckout(effect.note, effect.payable)
            is CartUiEffect.ShowError -> effect.message.takeIf { it.isNotBlank() }?.let(snackbar::showLong)
            // The offline notice comes from a string resource, which is why the context is read
            // above.
            CartUiEffect.OfflineCheckoutBlocked -> snackbar.showLong(context.getString(R.string.cart_offline_checkout_blocked))
        }
    }
    CartScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onNavigateHome = onNavigateHome,
    )
}
