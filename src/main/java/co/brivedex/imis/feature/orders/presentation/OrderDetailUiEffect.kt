/*
 * Lists one-off actions for the order detail screen: showing a message or error, or navigating
 * back.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrderDetailUiEffect {
    data class ShowMessage(val message: String) : OrderDetailUiEffect
    data class ShowError(val message: String) : OrderDetailUiEffect
    data object NavigateBack : OrderDetailUiEffect
}
