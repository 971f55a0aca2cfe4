/*
 * Feeds each new product query key into getProductsUseCase, passing every field through unchanged
 * and selectedAttributes as attrFilters.
 */
package co.brivedex.imis.feature.catalog.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest drops the running products query as soon as a newer key arrives, so results for
 * old filters are not emitted after that.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun productsFlatMapLatest(model: CatalogViewModel, source: Flow<CatalogViewModel.ProductQueryKey>) = source.flatMapLatest { key ->
    model.getProductsUseCase(
        categoryId = key.categoryId,
        subCategoryIds = key.subCategoryIds,
        marketId = key.marketId,
        brandIds = key.brandIds,
        tagId = key.tagId,
        query = key.query,
        sortBy = key.sortBy,
        sortOrder = key.sortOrder,
        minPrice = key.minPrice,
        maxPrice = key.maxPrice,
        inStockOnly = key.inStockOnly,
        attrFilters = key.selectedAttributes,
    )
}
