package co.brivedex.imis.feature.payment.domain.model

/** Additional invoice cost. */
data class AdditionalInvoiceCostLine(
    val title: String?,
    val amount: Long,
    val isActive: Boolean
)
