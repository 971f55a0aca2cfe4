package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A credit carries increase_amount, a debit decrease_amount; amount is the unsigned sum.
 */
@Serializable
data class WalletTransactionDto(
    val id: Int? = null,
    val amount: Long? = null,
    @SerialName("increase_amount") val increaseAmount: Long? = null,
    @SerialName("decrease_amount") val decreaseAmount: Long? = null,
    val type: String? = null,
    @SerialName("type_label") val typeLabel: String? = null,
    val description: String? = null,
    @SerialName("shamsi_created_at") val shamsiCreatedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("balance_after") val balanceAfter: Long? = null,
)
