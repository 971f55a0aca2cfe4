/*
 * Forwards its three arguments by name to getCategoriesPager and returns that paging flow as is.
 * invoke does not suspend, because the repository method returns a Flow instead.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import kotlinx.coroutines.flow.Flow

class GetCategoriesPagerUseCase(
  private val repository: CatalogRepository,
) {
  operator fun invoke(
    parentId: Int? = null,
    query: String? = null,
    config: ((String?, Category?) -> Unit)? = null,
  ): Flow<PagingData<Category>> = repository.getCategoriesPager(parentId = parentId, query = query, config = config)
}
