/*
 * Reports a payment check, where every field but isSuccess may be null.
 */
package co.brivedex.imis.feature.payment.domain.model

data class PaymentVerifyResult(
    val orderId: Int?,
    val status: String?,
    val message: String?,
    val amount: Long?,
    val isSuccess: Boolean
)
