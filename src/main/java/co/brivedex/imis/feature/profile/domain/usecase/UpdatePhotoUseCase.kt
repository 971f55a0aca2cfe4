/*
 * Uploads a photo, given as a ready-built multipart part, through the repository and returns its
 * string result as AppResult.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import okhttp3.MultipartBody

class UpdatePhotoUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(photo: MultipartBody.Part): AppResult<String> =
        repository.updatePhoto(photo)
}
