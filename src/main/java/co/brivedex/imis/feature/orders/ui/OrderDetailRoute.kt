/*
 * Wires the order detail screen to its view model. It collects state with lifecycle awareness,
 * asks the view model to load the given order, turns one-off effects into snackbars or back
 * navigation, and passes state and callbacks to OrderDetailScreen.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar

import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEffect
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEvent
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel

@Composable
fun OrderDetailRoute(
    orderId: Int,
    onNavigateToTracking: (orderId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: OrderDetailViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = LocalImisSnackbar.current

    // لود سفارش وقتی orderId تغییر می‌کند — فقط یک بار (در حالت عادی)
    LaunchedEffect(orderId) {
        // Keyed on orderId, so the load runs on first composition and again whenever a different
        // id arrives, but not on ordinary recomposition.
        viewModel.onEvent(OrderDetailUiEvent.Load(orderId))
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is OrderDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
            is OrderDetailUiEffect.ShowMessage -> snackbar.show(effect.message)
            // This effect and the screen's own back callback both end in the same onNavigateBack.
            OrderDetailUiEffect.NavigateBack -> onNavigateBack()
        }
    }

    // Tracking uses the loaded order's id, not the route's orderId, and does nothing while
    // state.order is null. Retry sends the same Load event as the initial effect.
    OrderDetailScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onRetry = { viewModel.onEvent(OrderDetailUiEvent.Load(orderId)) },
        onTrackingClick = { state.order?.let { onNavigateToTracking(it.id) } },
        onNavigateBack = onNavigateBack,
    )
}
