/*
 * Picks a category's tab layout in two stages: first from counts before loading, treating an
 * unknown markets count as available, then from loaded results combined with per-tab permissions.
 */
@file:JvmName("CategoryCatalogTabsKt")

package co.brivedex.imis.feature.catalog.domain.model

// An unknown markets count keeps the markets tab visible until it is loaded.
fun resolveCategoryCatalogTabs(
    productsCount: Int,
    marketsCount: Int?,
    marketsUnknown: Boolean = marketsCount == null,
): CategoryCatalogTabs {
    val hasProducts = productsCount > 0
    // Unknown markets count as available, so 0 products with a null markets count gives
    // marketsOnly, and 5 products with a null count gives both.
    val marketsAvailability = if (marketsUnknown) true else (marketsCount ?: 0) > 0

    val marketsOnly = !hasProducts && marketsAvailability
    val productsOnly = hasProducts && !marketsAvailability && !marketsUnknown

    return when {
        !hasProducts && !marketsAvailability && !marketsUnknown -> CategoryCatalogTabs.empty()
        marketsOnly -> CategoryCatalogTabs.marketsOnly()
        productsOnly -> CategoryCatalogTabs.productsOnly()
        else -> CategoryCatalogTabs.both()
    }
}

// Returns null while the data needed to decide is not loaded yet.
fun refineCategoryCatalogTabsAfterLoad(
    hasProducts: Boolean,
    hasMarkets: Boolean,
    productsTabAllowed: Boolean,
    marketsTabAllowed: Boolean,
    loaded: Boolean,
    marketsAllowed: Boolean,
): CategoryCatalogTabs? {
    if (!loaded) return null
    // Returns null rather than a layout when markets exist but marketsAllowed is false.
    if (hasMarkets && !marketsAllowed) return null

    // A tab shows only when its data exists and the tab is allowed; for example, products that are
    // present but not allowed, with no markets, give empty.
    val showProducts = hasProducts && productsTabAllowed
    val showMarkets = hasMarkets && marketsTabAllowed

    return when {
        !showProducts && !showMarkets -> CategoryCatalogTabs.empty()
        showProducts && showMarkets -> CategoryCatalogTabs.both()
        showProducts -> CategoryCatalogTabs.productsOnly()
        else -> CategoryCatalogTabs.marketsOnly()
    }
}
