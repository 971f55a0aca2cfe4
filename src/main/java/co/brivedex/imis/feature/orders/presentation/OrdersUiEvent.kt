/*
 * Defines one event for each user action on the orders list, sent to whatever handles the screen's
 * state.
 */
package co.brivedex.imis.feature.orders.presentation

/**
 * Cancelling takes two steps: RequestCancel shows the confirm, ConfirmCancel performs it.
 */
sealed interface OrdersUiEvent {
    data class TabSelected(val tab: OrderTab) : OrdersUiEvent
    data class SearchQueryChanged(val query: String) : OrdersUiEvent
    data class OrderClicked(val orderId: Int) : OrdersUiEvent
    data class TrackingClicked(val orderId: Int) : OrdersUiEvent
    data class RequestCancel(val orderId: Int) : OrdersUiEvent
    data object DismissCancelConfirm : OrdersUiEvent
    /**
     * Carries no id. It acts on the order recorded by the last RequestCancel, which is
     * pendingCancelOrderId in OrdersUiState, where -1 means none.
     */
    data object ConfirmCancel : OrdersUiEvent
}
