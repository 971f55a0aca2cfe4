/*
 * Declares the sealed set of payment events, covering setup, pay type and discount choice, the
 * bank sheet, paying, verification and error dismissal, so a `when` over them can be exhaustive.
 */
package co.brivedex.imis.feature.payment.presentation

import co.brivedex.imis.feature.payment.domain.model.Bank

sealed interface PaymentUiEvent {
    /**
     * Delivery time and note are nullable, so either may be absent.
     */
    data class Init(
        val addressId: Int,
        val methodId: Int,
        val deliveryTime: String?,
        val note: String?
    ) : PaymentUiEvent

    data class PayTypeSelected(val id: Int) : PaymentUiEvent
    data class DiscountCodeChanged(val value: String) : PaymentUiEvent
    data object ApplyDiscount : PaymentUiEvent
    data object ClearDiscount : PaymentUiEvent

    data object ShowBankSheet : PaymentUiEvent
    data object DismissBankSheet : PaymentUiEvent
    data class BankSelected(val bank: Bank) : PaymentUiEvent
    data object Pay : PaymentUiEvent

    /**
     * The status is a free string with no format checked here.
     */
    data class VerifyPayment(val orderId: Int, val status: String) : PaymentUiEvent

    data object DismissError : PaymentUiEvent
}
