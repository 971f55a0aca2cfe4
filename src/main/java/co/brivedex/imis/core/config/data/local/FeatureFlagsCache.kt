/*
 * Kotlinx-serializable record of seven named boolean flags plus a map of further boolean values
 * keyed by string.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlagsCache(
    val guestsAreAllowed: Boolean,
    val userLoggedIn: Boolean,
    val userRegistered: Boolean,
    val showSearchBox: Boolean,
    val showDateTime: Boolean,
    val showCartButtonInProducts: Boolean,
    val showProductLinkInsteadBasket: Boolean,
    val values: Map<String, Boolean>
)
