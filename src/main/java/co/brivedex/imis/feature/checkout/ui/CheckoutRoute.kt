/*
 * Connects CheckoutViewModel to CheckoutScreen. The cart's note and payable go in once as an Init
 * event, and a LoadData event is sent each time the back-stack entry resumes. The view model's
 * one-off effects become either a call to onPay with the chosen address, method, delivery time and
 * note, or a long snackbar.
 */
package co.brivedex.imis.feature.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEffect
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEvent
import co.brivedex.imis.feature.checkout.presentation.CheckoutViewModel

/**
 * Checkout's entry: takes the cart's note and payable, reads what can be picked each time the
 * screen comes back (an address added on the addresses screens shows up then), and hands the
 * choices to payment.
 */
@Composable
fun CheckoutRoute(
    onPay: (addressId: Int, methodId: Int, deliveryTime: String?, note: String?) -> Unit,
    onAddAddress: () -> Unit,
    onCreateAddress: () -> Unit,
    onBack: () -> Unit,
    note: String,
    payable: Long,
    backStackEntry: NavBackStackEntry,
    viewModel: CheckoutViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current

    // Keyed on note and payable, so Init is sent again only when either of them changes, not on
    // recomposition or on returning to the screen.
    LaunchedEffect(note, payable) { viewModel.onEvent(CheckoutUiEvent.Init(note, payable)) }
    LaunchedEffect(backStackEntry) {
        // repeatOnLifecycle cancels the block when the entry drops below RESUMED and starts it
        // again on each return; the block does a single dispatch, so each resume sends exactly one
        // LoadData.
        backStackEntry.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { dispatchLoadData(viewModel::onEvent) }
    }

    // Navigation and errors come as effects rather than state, so each is acted on once; the
    // chosen values are handed to onPay exactly as the effect carries them.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CheckoutUiEffect.NavigateToPayment -> onPay(effect.addressId, effect.methodId, effect.deliveryTime, effect.note)
            is CheckoutUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    CheckoutScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onAddAddress = onAddAddress,
        onCreateAddress = onCreateAddress,
        onBack = onBack,
    )
}
