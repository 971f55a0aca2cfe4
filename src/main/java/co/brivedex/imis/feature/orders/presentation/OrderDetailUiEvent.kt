/*
 * Lists inputs to the order detail screen: loading an order by id, dismissing an error, and three
 * cancellation-dialog steps.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrderDetailUiEvent {
    data class Load(val orderId: Int) : OrderDetailUiEvent

    data object DismissError : OrderDetailUiEvent

    data object RequestCancel : OrderDetailUiEvent

    data object DismissCancelConfirm : OrderDetailUiEvent

    data object ConfirmCancel : OrderDetailUiEvent
}
