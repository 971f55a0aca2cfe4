/*
 * Fetches the city regions of one province by handing the province id to the profile repository
 * and returning its AppResult unchanged.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class GetCitiesUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(provinceId: Int): AppResult<List<Region>> =
        repository.getCities(provinceId)
}
