package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The verified state of a paid order. Every field is optional. */
@Serializable
data class PaymentResultDto(
    @SerialName("order_id") val orderId: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val amount: Long? = null,
)
