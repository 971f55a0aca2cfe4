/*
 * Sends profile changes to the repository in one call and returns the resulting User wrapped in
 * AppResult.
 */
package co.brivedex.imis.feature.profile.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository

class UpdateProfileUseCase(private val repository: ProfileRepository) {
    /**
     * Every field defaults to null, so callers can name only the fields they set. The repository
     * receives all thirteen values positionally, so the argument order in the call below must
     * match its parameter order, or values will land in the wrong fields.
     */
    suspend operator fun invoke(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        nationalCode: String? = null,
        gender: String? = null,
        birthDate: String? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        companyName: String? = null,
        companyPhone: String? = null,
        isCompanyRepresentative: Int? = null,
        registerNumber: String? = null,
        economyCode: String? = null
    ): AppResult<User> = repository.updateProfile(
        firstName, lastName, email, nationalCode, gender, birthDate,
        provinceId, cityId, companyName, companyPhone, isCompanyRepresentative, registerNumber, economyCode
    )
}
