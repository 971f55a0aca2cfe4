/*
 * Makes brand loading a callable object. Invoking it suspends and returns the repository's
 * getBrands result unchanged, failures included.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.model.Brand
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

class GetBrandsUseCase(
    private val repository: CatalogRepository,
) {
    suspend operator fun invoke(): AppResult<List<Brand>> =
        repository.getBrands()
}
