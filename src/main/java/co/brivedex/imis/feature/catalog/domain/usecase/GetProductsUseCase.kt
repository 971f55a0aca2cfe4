package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.Flow

/**
 * Builds the product pager; every filter is optional and forwarded unchanged.
 */
class GetProductsUseCase(
  private val repository: CatalogRepository,
) {
  /**
   * Named arguments keep the twelve parameters in line with the repository; the two String params
   * sortBy and sortOrder sit next to each other, so passing them by position could swap them without a
   * compile error.
   */
  operator fun invoke(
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
  ): Flow<PagingData<Product>> =
    repository.getProductsPager(
      categoryId = categoryId,
      subCategoryIds = subCategoryIds,
      marketId = marketId,
      brandIds = brandIds,
      tagId = tagId,
      query = query,
      sortBy = sortBy,
      sortOrder = sortOrder,
      minPrice = minPrice,
      maxPrice = maxPrice,
      inStockOnly = inStockOnly,
      selectedAttributes = selectedAttributes,
    )
}
