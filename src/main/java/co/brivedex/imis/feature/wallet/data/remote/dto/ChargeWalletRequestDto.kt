package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for charging the wallet.
 *
 *   price            – amount to charge.
 *   bankUniqueCode   – optional code of the selected bank gateway.
 *   deepLink         – optional link to return to after payment.
 */
@Serializable
data class ChargeWalletRequestDto(
    val price: Long,
    @SerialName("bank_unique_code")
    val bankUniqueCode: String? = null,
    @SerialName("deep_link")
    val deepLink: String? = null,
)
