/*
 * Connects PaymentViewModel to PaymentScreen. It collects the view model's state for rendering and
 * sends an Init event carrying the checkout arguments. It also turns one-off effects into platform
 * actions: opening a URL, navigating to an order or showing a snackbar. User events from the
 * screen flow back through viewModel::onEvent, so the view model is the single place that changes
 * state.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.payment.presentation.PaymentUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel

@Composable
fun PaymentRoute(
    addressId: Int,
    methodId: Int,
    deliveryTime: String?,
    note: String?,
    onNavigateToOrderDetail: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: PaymentViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current
    val uriHandler = LocalUriHandler.current

    // Keyed only on addressId and methodId. Init is sent again when either of these changes, but
    // not when only deliveryTime or note changes. The effect also runs again whenever this
    // composable re-enters composition.
    LaunchedEffect(addressId, methodId) {
        viewModel.onEvent(PaymentUiEvent.Init(addressId, methodId, deliveryTime, note))
    }

    // Effects are handled as they are emitted. OpenPaymentGateway passes the URL to the platform
    // URI handler rather than navigating inside the app. ShowError uses the long snackbar
    // duration.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is PaymentUiEffect.OpenPaymentGateway -> uriHandler.openUri(effect.url)
            is PaymentUiEffect.NavigateToOrderDetail -> onNavigateToOrderDetail(effect.orderId)
            PaymentUiEffect.NavigateToOrders -> Unit
            is PaymentUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    PaymentScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
