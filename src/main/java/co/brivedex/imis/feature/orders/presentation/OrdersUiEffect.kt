/*
 * These are the one-shot outcomes the orders list screen can emit: messages, errors, navigation to
 * an order's detail or tracking, and a list refresh.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrdersUiEffect {

    data class ShowMessage(val message: String) : OrdersUiEffect

    data class ShowError(val message: String) : OrdersUiEffect

    data class NavigateToOrderDetail(val orderId: Int) : OrdersUiEffect
    data class NavigateToOrderTracking(val orderId: Int) : OrdersUiEffect

    /** The list should be refreshed. */
    data object RefreshList : OrdersUiEffect
}
