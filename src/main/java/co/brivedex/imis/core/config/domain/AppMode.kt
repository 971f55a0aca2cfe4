/*
 * Maps numeric backend ids to app modes and derives per-mode checks, where both multi-shop modes
 * share the title and market-tab rules.
 */
package co.brivedex.imis.core.config.domain

enum class AppMode(val backendId: Int?) {
    SingleShop(133), MultiShop(134), MapBasedMultiShop(135), DistributionMarket(151), Unknown(null);
    /**
     * Returns the first entry with a matching id, so a null id matches Unknown, and any unmatched
     * id also falls back to Unknown.
     */
    companion object { fun fromBackendId(id: Int?): AppMode = entries.firstOrNull { it.backendId == id } ?: Unknown }
}

fun AppMode.showsProductMarketTitle(): Boolean = this == AppMode.MultiShop || this == AppMode.MapBasedMultiShop

fun AppMode.supportsCatalogMarketTab(): Boolean = this == AppMode.MultiShop || this == AppMode.MapBasedMultiShop

fun AppMode.usesWholesalePricing(): Boolean = this == AppMode.DistributionMarket
