package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One cart row as sent for totals and for the saved order; no variety object for a plain product. */
@Serializable
data class PaymentOrderProductDto(
    @SerialName("product_id") val productId: Int,
    val count: Int,
    @SerialName("variety_attribute") val varietyAttribute: PaymentVarietyAttributeDto? = null,
)
