package co.brivedex.imis.feature.catalog.domain.usecase

import bf.e_2
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository
import wf.i_2

/**
 * Passes each argument by name so the repository defaults apply when callers omit them.
 */
class GetCategoriesPagerUseCase(
  private val repository: CatalogRepository,
) {
  /**
   * Returns the pager object itself; no data is loaded until it is collected.
   */
  operator fun invoke(
    parentId: Int? = null,
    query: String? = null,
    config: e_2? = null,
  ): i_2 = repository.getCategoriesPager(parentId = parentId, query = query, config = config)
}
