/*
 * Suspends on getCategories with the given parentId and returns its AppResult unchanged. Calling
 * with no argument passes null, matching the repository's default.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.model.CategoryListResult
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

class GetCategoriesUseCase(
  private val repository: CatalogRepository,
) {
  suspend operator fun invoke(parentId: Int? = null): AppResult<CategoryListResult> =
    repository.getCategories(parentId)
}
