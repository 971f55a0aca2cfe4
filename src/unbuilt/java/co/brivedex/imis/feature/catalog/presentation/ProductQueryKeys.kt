/*
 * Maps each catalog state to the product query key, copying its filters and splitting the selected
 * sort into field and order. Both are null when no sort is chosen.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

internal fun productQueryKeys(source: SharedFlow<CatalogUiState>) = source.map { state ->
    CatalogViewModel.ProductQueryKey(
        categoryId = if (state.selectedSubCategoryIds.isNotEmpty()) {
            null
        } else {
            state.filterParentCategoryId ?: state.selectedCategoryId
        },
        subCategoryIds = state.selectedSubCategoryIds,
        marketId = state.selectedMarketId,
        brandIds = state.selectedBrandIds,
        tagId = state.selectedTagId,
        query = state.searchQuery.takeIf { it.isNotBlank() },
        sortBy = state.selectedSort?.field,
        sortOrder = state.selectedSort?.order,
        minPrice = state.minPrice,
        maxPrice = state.maxPrice,
        inStockOnly = state.inStockOnly,
        selectedAttributes = state.selectedAttributes,
    )
}
