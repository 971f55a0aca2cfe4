/*
 * Says which catalog tabs to show, which one opens first, and whether to show an empty state
 * instead; the resolver functions return only these four factory layouts.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class CategoryCatalogTabs(
    val showProductsTab: Boolean,
    val showMarketsTab: Boolean,
    val initialTab: Int,
    val showEmpty: Boolean,
) {
    /**
     * Only marketsOnly opens on tab 1, and empty hides both tabs and sets showEmpty.
     */
    companion object {
        fun productsOnly() = CategoryCatalogTabs(
            showProductsTab = true,
            showMarketsTab = false,
            initialTab = 0,
            showEmpty = false,
        )

        fun marketsOnly() = CategoryCatalogTabs(
            showProductsTab = false,
            showMarketsTab = true,
            initialTab = 1,
            showEmpty = false,
        )

        fun both() = CategoryCatalogTabs(
            showProductsTab = true,
            showMarketsTab = true,
            initialTab = 0,
            showEmpty = false,
        )

        fun empty() = CategoryCatalogTabs(
            showProductsTab = false,
            showMarketsTab = false,
            initialTab = 0,
            showEmpty = true,
        )
    }
}
