/*
 * Loads the cities under one province, wrapping the repository call unchanged.
 */
package co.brivedex.imis.feature.addresses.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository

class GetCitiesUseCase(private val repository: AddressRepository) {
    /**
     * The province id is forwarded unchecked; since provinces and cities share Region, a
     * province's Region.id fits here.
     */
    suspend operator fun invoke(provinceId: Int): AppResult<List<Region>> =
        repository.getCities(provinceId)
}
