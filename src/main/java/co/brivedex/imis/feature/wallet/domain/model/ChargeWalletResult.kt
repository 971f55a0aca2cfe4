package co.brivedex.imis.feature.wallet.domain.model

/** The bank page to open for a charge; without one, message says why. */
data class ChargeWalletResult(
    val bankUrl: String?,
    val message: String?,
)
