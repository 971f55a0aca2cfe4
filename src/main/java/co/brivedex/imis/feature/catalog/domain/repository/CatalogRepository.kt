/*
 * Defines the catalog data contract the use cases call. Two methods return Flows of PagingData for
 * categories and products, which a caller collects over time. The suspend methods each return a
 * single AppResult, so failures come back as values rather than through the flow. Each use case
 * shown forwards to exactly one of these methods.
 */
package co.brivedex.imis.feature.catalog.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.CategoryListResult
import co.brivedex.imis.feature.catalog.domain.model.ProductAttributeDef
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CatalogRepository {
  /**
   * All three arguments default to null, so a caller can ask for a pager with no parent or query.
   * When the config callback runs, and what String and Category it gets, is left to the
   * implementation.
   */
  fun getCategoriesPager(
    parentId: Int? = null,
    query: String? = null,
    config: ((String?, Category?) -> Unit)? = null,
  ): Flow<PagingData<Category>>

  /**
   * Each filter defaults to null, an empty list or false, so callers set only the filters they
   * need. Pass them by name: minPrice and maxPrice are adjacent Longs and could be swapped
   * silently by position.
   */
  fun getProductsPager(
    categoryId: Int? = null,
    subCategoryIds: List<Int> = emptyList(),
    marketId: Int? = null,
    brandIds: List<Int> = emptyList(),
    tagId: Int? = null,
    query: String? = null,
    sortBy: String? = null,
    sortOrder: String? = null,
    minPrice: Long? = null,
    maxPrice: Long? = null,
    inStockOnly: Boolean = false,
    selectedAttributes: List<SelectedAttributeFilter> = emptyList(),
  ): Flow<PagingData<Product>>

  /**
   * Fetches a single [Product] for variant selection, without a paging flow.
   */
  suspend fun getProductForVariants(
    productId: Int,
  ): AppResult<Product>

  /**
   * Returns a CategoryListResult wrapper rather than a bare list. A null parentId is the default.
   */
  suspend fun getCategories(parentId: Int? = null): AppResult<CategoryListResult>

  /**
   * Takes no paging or filter arguments, so the brands come back in one AppResult.
   */
  suspend fun getBrands(): AppResult<List<Brand>>

  /**
   * Fetches all sub-categories of [categoryId] together with their attribute lists.
   */
  suspend fun getSubCategoriesWithAttributes(categoryId: Int): AppResult<Pair<List<Category>, List<ProductAttributeDef>>>

  /**
   * Toggles the bookmark state of [productId].
   */
  suspend fun toggleBookmark(productId: Int): AppResult<BookmarkToggleResult>
}
