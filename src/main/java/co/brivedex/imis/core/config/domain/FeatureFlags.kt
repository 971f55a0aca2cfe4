package co.brivedex.imis.core.config.domain

/**
 * Named booleans are precomputed gates; values keeps every raw flag for lookups without a
 * dedicated field.
 */
data class FeatureFlags(
    // Access gates
    val guestsAreAllowed: Boolean,
    val userLoggedIn: Boolean,
    val userRegistered: Boolean,

    // UI visibility gates
    val showSearchBox: Boolean,
    val showDateTime: Boolean,
    val showCartButtonInProducts: Boolean,
    val showProductLinkInsteadBasket: Boolean,

    // Raw flag values
    val values: Map<String, Boolean>,
)
