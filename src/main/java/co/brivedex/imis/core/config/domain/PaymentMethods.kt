/*
 * Flags which payment options apply; check and installment pay default to false when omitted.
 */
package co.brivedex.imis.core.config.domain

data class PaymentMethods(
    val onlinePay: Boolean,
    val localPay: Boolean,
    val walletPay: Boolean,
    val checkPay: Boolean = false,
    val installmentPay: Boolean = false,
)
