package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The discount code the server applied or suggests; auto_apply is 1 when it applies it by itself. */
@Serializable
data class PaymentCartDiscountCodeDto(
    @SerialName("unique_code") val uniqueCode: String? = null,
    val title: String? = null,
    @SerialName("auto_apply") val autoApply: Int? = null,
)
