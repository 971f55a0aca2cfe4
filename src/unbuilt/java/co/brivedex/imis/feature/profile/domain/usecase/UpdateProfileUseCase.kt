package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class UpdateProfileUseCase(private val repository: ProfileRepository) {
    /**
     * Every field defaults to null so callers pass only the fields being edited; all thirteen go
     * to the repository positionally, so their order must match updateProfile's parameter order.
     */
    suspend operator fun invoke(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phone: String? = null,
        nationalCode: String? = null,
        birthDate: String? = null,
        gender: Int? = null,
        provinceId: Int? = null,
        address: String? = null,
        postalCode: String? = null,
        cityId: Int? = null,
        bio: String? = null,
        job: String? = null
    ): AppResult<User> = repository.updateProfile(
        firstName, lastName, email, phone, nationalCode, birthDate,
        gender, provinceId, address, postalCode, cityId, bio, job
    )
}
