/*
 * Decodes a payment reply holding a bank URL, an integer success value and a message; each field
 * is null when its key is absent.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayOrderResponseDto(
    @SerialName("bank_url") val bankUrl: String? = null,
    @SerialName("success") val success: Int? = null,
    @SerialName("message") val message: String? = null,
)
