/*
 * Serializable request to pay one or more orders by pay type and order ids; the bank code and deep
 * link may stay null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayOrderRequestDto(
    @SerialName("pay_type") val payType: Int,
    @SerialName("order_ids") val orderIds: List<Int>,
    @SerialName("bank_unique_code") val bankUniqueCode: String? = null,
    @SerialName("deep_link") val deepLink: String? = null,
)
