package co.brivedex.imis.feature.wallet.domain.model

/** A bank gateway the wallet can be charged through; uniqueCode is what the charge request names. */
data class WalletBank(
    val id: Int,
    val title: String?,
    val uniqueCode: String?,
    val logoUrl: String?,
)
