package co.brivedex.imis.feature.profile.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.model.Region
import okhttp3.MultipartBody

interface ProfileRepository {

    suspend fun getProfile(): AppResult<User>

    /** Only the non-null fields are sent; the server's copy of the user comes back. */
    suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        email: String?,
        nationalCode: String?,
        genderId: String?,
        birthDate: String?,
        provinceId: Int?,
        cityId: Int?,
        companyName: String?,
        companyPhone: String?,
        companyRepresentative: Int?,
        registerNumber: String?,
        economyCode: String?,
    ): AppResult<User>

    /** The new avatar's URL. */
    suspend fun updatePhoto(photo: MultipartBody.Part): AppResult<String>

    suspend fun getProvinces(countryId: Int): AppResult<List<Region>>

    suspend fun getCities(provinceId: Int): AppResult<List<Region>>
}
