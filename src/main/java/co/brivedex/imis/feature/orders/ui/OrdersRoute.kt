/*
 * Connects the orders view model to the orders screen. It collects the UI state and two paged
 * order lists, and turns each one-off effect into a navigation callback, a snackbar message or a
 * list refresh. User events from the screen flow back to the view model. The effect handler uses
 * the paging items and snackbar obtained above, so they are set up before effects are collected.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.orders.presentation.OrdersUiEffect
import co.brivedex.imis.feature.orders.presentation.OrdersViewModel

/**
 * Stateful entry point for the Orders tab. Hosts the [OrdersViewModel],
 * pulls the [LocalImisSnackbar], and maps each [OrdersUiEffect] into the
 * appropriate side effect (navigation callbacks, snackbar calls, list
 * refreshes).
 */
@Composable
fun OrdersRoute(
    onNavigateToOrderDetail: (orderId: Int) -> Unit,
    onNavigateToTracking: (orderId: Int) -> Unit,
    onNavigateBack: () -> Unit,
    model: OrdersViewModel = hiltViewModel(),
) {
    // Reading state through the delegate makes the route recompose whenever the view model emits a
    // new state.
    val state by model.state.collectAsState()
    // Active and previous orders are separate paged flows, each with its own load state and
    // refresh.
    val activeOrders = model.activeOrders.collectAsLazyPagingItems()
    val previousOrders = model.previousOrders.collectAsLazyPagingItems()
    val snackbar = LocalImisSnackbar.current

    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is OrdersUiEffect.NavigateToOrderDetail ->
                onNavigateToOrderDetail(effect.orderId)
            is OrdersUiEffect.NavigateToOrderTracking ->
                onNavigateToTracking(effect.orderId)
            is OrdersUiEffect.ShowMessage -> snackbar.show(effect.message)
            is OrdersUiEffect.ShowError -> snackbar.showLong(effect.message)
            // A refresh effect always reloads both lists together; each refresh() restarts paging
            // from its source.
            OrdersUiEffect.RefreshList -> {
                activeOrders.refresh()
                previousOrders.refresh()
            }
        }
    }

    // The method reference sends every screen event straight to the view model.
    OrdersScreen(
        state = state,
        activeOrders = activeOrders,
        previousOrders = previousOrders,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
