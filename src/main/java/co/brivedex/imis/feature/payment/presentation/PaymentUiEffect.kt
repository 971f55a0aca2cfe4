/*
 * Models the payment UI's outgoing effects.
 */
package co.brivedex.imis.feature.payment.presentation

/**
 * Sealed, so an exhaustive when over its four cases needs no else branch.
 */
sealed interface PaymentUiEffect {

    data class ShowError(val message: String) : PaymentUiEffect
    data class OpenPaymentGateway(val url: String) : PaymentUiEffect
    data object NavigateToOrders : PaymentUiEffect
    data class NavigateToOrderDetail(val orderId: Int) : PaymentUiEffect
}
