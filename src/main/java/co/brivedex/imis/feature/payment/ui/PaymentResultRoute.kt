/*
 * Starts payment verification for the returned orders and routes the view model's navigation
 * effects to the caller's callbacks. It then renders the result screen from the collected state.
 * Verification is sent once per distinct orderIds and status pair. Going home bypasses the view
 * model and is passed directly to the screen.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEffect
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel

/**
 * Route-level entry for the payment-result screen — verifies the payment,
 * collects state + dispatches NavigateTo* effects.
 */
@Composable
fun PaymentResultRoute(
    orderIds: List<Int>,
    status: String,
    onNavigateToOrderDetail: (orderId: Int) -> Unit,
    onNavigateToOrders: () -> Unit,
    onNavigateToHome: () -> Unit,
    viewModel: PaymentViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the state is not updated in the
    // background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keying on both inputs means recomposition alone does not resend the event, but a new status
    // or list does.
    LaunchedEffect(orderIds, status) {
        // Only the first id is verified; for example, [12, 15] sends 12, and an empty list sends
        // 0.
        viewModel.onEvent(PaymentUiEvent.VerifyPayment(orderIds.firstOrNull() ?: 0, status))
    }

    // Only the order-detail and orders effects are acted on, and any other effect is dropped
    // silently.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is PaymentUiEffect.NavigateToOrderDetail -> onNavigateToOrderDetail(effect.orderId)
            PaymentUiEffect.NavigateToOrders -> onNavigateToOrders()
            else -> {}
        }
    }

    PaymentResultScreen(
        state = state,
        onNavigateToHome = onNavigateToHome,
    )
}
