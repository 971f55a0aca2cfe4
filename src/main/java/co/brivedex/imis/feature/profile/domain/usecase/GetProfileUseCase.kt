/*
 * Loads the user profile from the profile repository with no arguments, passing its AppResult
 * through unchanged.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class GetProfileUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(): AppResult<User> =
        repository.getProfile()
}
