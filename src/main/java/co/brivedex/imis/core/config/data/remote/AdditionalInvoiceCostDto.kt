package co.brivedex.imis.core.config.data.remote

import co.brivedex.imis.core.network.serialization.LenientIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extra cost added to every invoice; is_active is numeric (above zero means active) and a missing
 * amount is zero.
 */
@Serializable
data class AdditionalInvoiceCostDto(
    @Serializable(with = LenientIntSerializer::class)
    @SerialName("is_active") val isActive: Int = 0,
    val title: String? = null,
    val amount: Long = 0,
)
