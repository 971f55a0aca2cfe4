package co.brivedex.imis.feature.wallet.domain.model

/** The wallet's balance, in the currency unit of the app config. */
data class WalletInfo(
    val balance: Long,
)
