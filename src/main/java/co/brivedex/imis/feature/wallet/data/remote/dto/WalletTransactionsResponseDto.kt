package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The balance and every transaction come in the one response.
 */
@Serializable
data class WalletTransactionsResponseDto(
    @SerialName("wallet_inventory") val walletInventory: Long? = null,
    val transactions: List<WalletTransactionDto>? = null,
)
