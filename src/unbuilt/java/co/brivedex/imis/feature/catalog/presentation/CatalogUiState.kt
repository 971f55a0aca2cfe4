package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.product.Product
import fb.g6_2
import nf.b_2
import nf.c_2
import ne.t_2
import of.g_2

/**
 * Single immutable screen state for the catalog flow.
 */
data class CatalogUiState(
    // ── Category tree ------------------------------------------------------
    val categories: b_2<CategoryTreeItem> = g_2.T,
    val selectedCategoryId: Int? = null,

    // ── Multi-shop market selection ---------------------------------------
    val selectedMarketId: Int? = null,

    // ── Quick filters ------------------------------------------------------
    val selectedBrandIds: b_2<Int> = g_2.T,
    val selectedTagId: Int? = null,

    // ── Search / sort -----------------------------------------------------
    val query: String = "",
    val searchQuery: String = "",
    val selectedSort: SortOption? = null,
    val sortOptions: b_2<SortOption> = g_2.T,

    // ── Price range -------------------------------------------------------
    val minPrice: Long? = null,
    val maxPrice: Long? = null,

    // ── Stock / latest toggles --------------------------------------------
    val inStockOnly: Boolean = false,
    val latestOnly: Boolean = false,

    // ── Async flags -------------------------------------------------------
    val isCategoriesLoading: Boolean = false,
    val brands: b_2<Brand> = g_2.T,
    val isBrandsLoading: Boolean = false,
    val error: String? = null,

    // ── Sheet visibility ---------------------------------------------------
    val showSortSheet: Boolean = false,
    val showFilterSheet: Boolean = false,
    val showCategorySheet: Boolean = false,
    val showSubCategorySheet: Boolean = false,
    val showBrandSheet: Boolean = false,
    val showPriceSheet: Boolean = false,
    /** ID of the attribute whose value sheet is currently open, or null. */
    val openAttributeSheetId: Int? = null,

    // ── Category browser sheet state ---------------------------------------
    val filterParentCategoryId: Int? = null,
    val filterSubCategories: b_2<CategoryTreeItem> = g_2.T,
    val isSubCategoriesLoading: Boolean = false,

    // ── Advanced attribute filtering --------------------------------------
    val attributeDefinitions: b_2<CategoryAttributeDefinition> = g_2.T,
    val selectedSubCategoryIds: b_2<Int> = g_2.T,
    val selectedAttributes: b_2<SelectedAttributeFilterValue> = g_2.T,

    // ── Per-product cart quantities ----------------------------------------
    val productCartCounts: c_2 = g6_2.b(),
    /** Cart badge count. */
    val cartCount: Int = 0,
    /** Bookmark overrides. */
    val bookmarkOverrides: c_2 = g6_2.b(),

    // ── Multi-variant sheet -----------------------------------------------
    val variantDialogProduct: Product? = null,
    val variantCounts: c_2 = g6_2.b(),
    val isVariantSheetLoading: Boolean = false,

    // ── Multi-shop flag and tabs -------------------------------------------
    val isMultiShopMode: Boolean = false,
    val showProductsTab: Boolean = true,
    val showMarketsTab: Boolean = true,
    val showCategoryEmpty: Boolean = false,

    // ── Market search tab -----------------------------------------------
    val selectedTab: Int = 0,
    val marketSearchQuery: String = "",
    val marketUserLat: Double? = null,
    val marketUserLng: Double? = null,
    val marketToggledFavoriteIds: Set<Int> = t_2.S,
) {
    /** True when any non-default filter is active. */
    val hasActiveFilter: Boolean
        get() = selectedBrandIds.isNotEmpty()
                || minPrice != null
                || maxPrice != null
                || inStockOnly
                || selectedSubCategoryIds.isNotEmpty()
                || selectedAttributes.isNotEmpty()
}
