package co.brivedex.imis.feature.payment.domain.model

/**
 * Domain-level model for payment types.
 */
data class PaymentType(
    val id: Int,
    val title: String,
    val label: String = ""
)
