package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import mg.w_2

class UpdatePhotoUseCase(private val repository: ProfileRepository) {
    /**
     * Passes the photo straight to the repository; the String on success is whatever updatePhoto
     * returns.
     */
    suspend operator fun invoke(photo: w_2): AppResult<String> =
        repository.updatePhoto(photo)
}
