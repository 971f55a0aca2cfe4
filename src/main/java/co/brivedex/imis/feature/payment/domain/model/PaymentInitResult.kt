/*
 * Reports a payment start: an optional bank URL, an immediacy flag and an optional message.
 */
package co.brivedex.imis.feature.payment.domain.model

data class PaymentInitResult(
    val bankUrl: String?,
    val isImmediate: Boolean,
    val message: String?
)
