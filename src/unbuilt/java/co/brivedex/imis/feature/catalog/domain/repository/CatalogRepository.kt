package co.brivedex.imis.feature.catalog.domain.repository

import bf.e_2
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.model.CategoryListResult
import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import me.j
import wf.i_2

/**
 * Catalog data source for the domain layer; every suspend call reports failure through AppResult
 * instead of throwing.
 */
interface CatalogRepository {
  /**
   * All arguments are optional, so a call with none requests top-level categories with no search
   * text.
   */
  fun getCategoriesPager(
    parentId: Int? = null,
    query: String? = null,
    config: e_2? = null,
  ): i_2

  /**
   * Empty lists, null ids and inStock false each leave that criterion unapplied, so the default
   * call applies no filters.
   */
  fun getProductsPager(
    categoryId: Int? = null,
    subCategoryIds: List<Int> = emptyList(),
    supplierId: Int? = null,
    brandIds: List<Int> = emptyList(),
    sortId: Int? = null,
    query: String? = null,
    sort: String? = null,
    filter: String? = null,
    minPrice: Long? = null,
    maxPrice: Long? = null,
    inStock: Boolean = false,
    selectedAttributes: List<SelectedAttributeFilter> = emptyList(),
  ): i_2

  /**
   * Fetches a single [Product] for variant selection, without a paging flow.
   */
  suspend fun getProductForVariants(
    productId: Int,
  ): AppResult<Product>

  /**
   * A one-shot fetch; a null parentId asks for the categories with no parent given.
   */
  suspend fun getCategories(parentId: Int? = null): AppResult<CategoryListResult>

  /**
   * Returns the whole brand list in one result, not page by page.
   */
  suspend fun getBrands(): AppResult<List<Brand>>

  /**
   * Fetches all sub-categories of [categoryId] together with their attribute lists.
   */
  suspend fun getSubCategoriesWithAttributes(categoryId: Int): AppResult<j>

  /**
   * Toggles the bookmark state of [productId].
   */
  suspend fun toggleBookmark(productId: Int): AppResult<BookmarkToggleResult>
}
