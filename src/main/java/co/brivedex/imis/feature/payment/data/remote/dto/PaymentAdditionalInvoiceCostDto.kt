package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An extra invoice line; is_active is 1 when it applies. */
@Serializable
data class PaymentAdditionalInvoiceCostDto(
    val title: String? = null,
    val amount: Long? = null,
    @SerialName("is_active") val isActive: Int? = null,
)
