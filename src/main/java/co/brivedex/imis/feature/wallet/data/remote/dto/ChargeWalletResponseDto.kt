/*
 * Decodes the wallet-charge reply. Both fields default to null, so missing JSON keys still decode.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargeWalletResponseDto(
    @SerialName("bank_url") val bankUrl: String? = null,
    val message: String? = null,
)
