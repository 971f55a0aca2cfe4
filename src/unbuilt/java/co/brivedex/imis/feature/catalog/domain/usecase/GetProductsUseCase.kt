package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.feature.catalog.domain.model.SelectedAttributeFilter
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import wf.i_2

/**
 * Builds the product pager; every filter is optional and forwarded unchanged.
 */
class GetProductsUseCase(
  private val repository: CatalogRepository,
) {
  /**
   * Named arguments keep the twelve parameters in line with the repository; the two String params
   * sort and filter sit next to each other, so passing them by position could swap them without a
   * compile error.
   */
  operator fun invoke(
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
  ): i_2 =
    repository.getProductsPager(
      categoryId = categoryId,
      subCategoryIds = subCategoryIds,
      supplierId = supplierId,
      brandIds = brandIds,
      sortId = sortId,
      query = query,
      sort = sort,
      filter = filter,
      minPrice = minPrice,
      maxPrice = maxPrice,
      inStock = inStock,
      selectedAttributes = selectedAttributes,
    )
}
