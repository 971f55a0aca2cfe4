/*
 * Loads the top-level province list, returning the repository's AppResult as is.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetProvincesUseCase(private val repository: AddressRepository) {
    /**
     * The result is the same Region type that GetCitiesUseCase returns for cities.
     */
    suspend operator fun invoke(): AppResult<List<Region>> = repository.getProvinces()
}
