package co.brivedex.imis.feature.wallet.domain.model

/** One wallet transaction; amount is signed: positive for a credit, negative for a debit. */
data class WalletTransaction(
    val id: Int,
    val amount: Long,
    val type: String,
    val typeLabel: String?,
    val description: String?,
    val createdAt: String?,
    val balanceAfter: Long?,
)
