/*
 * Fetches the province regions of a country by handing the country id to the profile repository.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class GetProvincesUseCase(private val repository: ProfileRepository) {
    /**
     * Callers that pass no argument get countryId 83.
     */
    suspend operator fun invoke(countryId: Int = 83): AppResult<List<Region>> =
        repository.getProvinces(countryId)
}
