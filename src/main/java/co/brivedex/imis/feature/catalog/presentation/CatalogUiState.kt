package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Single immutable screen state for the catalog flow.
 */
data class CatalogUiState(
    // ── Category tree ------------------------------------------------------
    val categories: ImmutableList<Category> = persistentListOf(),
    val selectedCategoryId: Int? = null,

    // ── Multi-shop market selection ---------------------------------------
    val selectedMarketId: Int? = null,

    // ── Quick filters ------------------------------------------------------
    val selectedBrandIds: ImmutableList<Int> = persistentListOf(),
    val selectedTagId: Int? = null,

    // ── Search / sort -----------------------------------------------------
    val query: String = "",
    val searchQuery: String = "",
    val selectedSort: SortOption? = null,
    val sortOptions: ImmutableList<SortOption> = persistentListOf(),

    // ── Price range -------------------------------------------------------
    val minPrice: Long? = null,
    val maxPrice: Long? = null,

    // ── Stock / latest toggles --------------------------------------------
    val inStockOnly: Boolean = false,
    val latestOnly: Boolean = false,

    // ── Async flags -------------------------------------------------------
    val isCategoriesLoading: Boolean = false,
    val brands: ImmutableList<Brand> = persistentListOf(),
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
    val filterSubCategories: ImmutableList<Category> = persistentListOf(),
    val isSubCategoriesLoading: Boolean = false,

    // ── Advanced attribute filtering --------------------------------------
    val attributeDefinitions: ImmutableList<ProductAttributeDef> = persistentListOf(),
    val selectedSubCategoryIds: ImmutableList<Int> = persistentListOf(),
    val selectedAttributes: ImmutableList<SelectedAttributeFilter> = persistentListOf(),

    // ── Per-product cart quantities ----------------------------------------
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    /** Cart badge count. */
    val cartCount: Int = 0,
    /** Bookmark overrides. */
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),

    // ── Multi-variant sheet -----------------------------------------------
    val variantDialogProduct: Product? = null,
    val variantCounts: ImmutableMap<Int, Int> = persistentMapOf(),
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
    val marketToggledFavoriteIds: Set<Int> = emptySet(),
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
