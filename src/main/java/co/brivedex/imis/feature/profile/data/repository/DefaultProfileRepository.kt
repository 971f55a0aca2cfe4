package co.brivedex.imis.feature.profile.data.repository

import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.NetworkErrorType
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.core.model.user.UserGroup
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.profile.data.remote.ProfileApi
import co.brivedex.imis.feature.profile.data.remote.dto.RegionDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserGroupDto
import co.brivedex.imis.feature.profile.domain.model.Region
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultProfileRepository(
    private val api: ProfileApi,
    private val safeApiCaller: SafeApiCaller,
    private val sessionLocalDataSource: SessionLocalDataSource,
) : ProfileRepository {

    override suspend fun getProfile(): AppResult<User> {
        // A null or blank token counts as no session, so the method returns an Unauthorized
        // failure and never calls the API.
        val hasSession =
            !sessionLocalDataSource.currentAccessToken().isNullOrBlank()
        if (!hasSession) {
            return AppResult.Failure(
                AppError.Network(
                    NetworkErrorType.Unauthorized,
                    "",
                ),
            )
        }
        val result = safeApiCaller.envelope {
            api.getProfile(0)
        }
        // The envelope's user field goes through mapOrEmptyBody rather than being dereferenced
        // here, so an absent user is handled by that helper. A Failure is passed on unchanged.
        return when (result) {
            is AppResult.Success -> result.data.user.mapOrEmptyBody { dto ->
                dto.toDomain()
            }
            is AppResult.Failure -> result
        }
    }

    override suspend fun updateProfile(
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
    ): AppResult<User> {
        // Each null argument is skipped, so only the fields the caller supplied become parts; for
        // example, provinceId = 8 with cityId = null yields a "province_id" part holding "8" and
        // no "city_id" part.
        val fields = buildMap<String, RequestBody> {
            firstName?.let { this["first_name"] = it.toPlainBody() }
            lastName?.let { this["last_name"] = it.toPlainBody() }
            email?.let { this["email"] = it.toPlainBody() }
            nationalCode?.let { this["national_code"] = it.toPlainBody() }
            genderId?.let { this["gender"] = it.toPlainBody() }
            birthDate?.let { this["birth_date"] = it.toPlainBody() }
            // Int values are sent as their decimal text, the same way as the String fields.
            provinceId?.let { this["province_id"] = it.toString().toPlainBody() }
            cityId?.let { this["city_id"] = it.toString().toPlainBody() }
            companyName?.let { this["company_name"] = it.toPlainBody() }
            companyPhone?.let { this["company_phone"] = it.toPlainBody() }
            companyRepresentative?.let {
                this["company_representative"] = it.toString().toPlainBody()
            }
            registerNumber?.let { this["register_number"] = it.toPlainBody() }
            economyCode?.let { this["economy_code"] = it.toPlainBody() }
        }
        val result = safeApiCaller.envelope {
            api.updateProfile(fields, null)
        }
        return result.mapToUser()
    }

    /**
     * A success whose avatar is null still yields a Success, carrying an empty string.
     */
    override suspend fun updatePhoto(photo: MultipartBody.Part): AppResult<String> =
        safeApiCaller.envelope {
            api.updatePhoto(photo)
        }.map { dto ->
            dto.avatar.orEmpty()
        }

    /**
     * Provinces without an id are dropped by the RegionDto mapper rather than failing the whole
     * list; a null list gives an empty one.
     */
    override suspend fun getProvinces(countryId: Int): AppResult<List<Region>> =
        safeApiCaller.envelope {
            api.getProvinces(countryId)
        }.map { dto ->
            dto.provinces.orEmpty().mapNotNull { it.toDomain() }
        }

    override suspend fun getCities(provinceId: Int): AppResult<List<Region>> =
        safeApiCaller.envelope {
            api.getCities(provinceId)
        }.map { dto ->
            dto.cities.orEmpty().mapNotNull { it.toDomain() }
        }

    private fun AppResult<UserDto>.mapToUser(): AppResult<User> =
        when (this) {
            is AppResult.Success -> AppResult.Success(data.toDomain())
            is AppResult.Failure -> this
        }

    /**
     * Missing id and wallet values default to 0. imageUrl prefers a non-blank avatar, falls back
     * to a non-blank image, and is null when both are blank. isCompanyRepresentative is true only
     * for the value 1, so null, 0 or 2 all give false.
     */
    private fun UserDto.toDomain(): User =
        User(
            id = id ?: 0,
            mobile = mobile.orEmpty(),
            firstName = firstName,
            lastName = lastName,
            email = email,
            nationalCode = nationalCode,
            imageUrl = avatar?.takeIf { it.isNotBlank() } ?: image?.takeIf { it.isNotBlank() },
            walletBalance = walletInventory ?: 0L,
            referralCode = myReagentCode,
            gender = gender?.id?.takeIf { it.isNotBlank() },
            birthDate = birthDate,
            provinceId = province?.id,
            provinceName = province?.title,
            cityId = city?.id,
            cityName = city?.title,
            companyName = companyName,
            companyPhone = companyPhone,
            isCompanyRepresentative = (companyRepresentative ?: 0) == 1,
            registerNumber = registerNumber,
            economyCode = economyCode,
            userGroups = userGroups.orEmpty().mapNotNull { it.toDomain() },
        )

    /**
     * A group is dropped when its id is null or its name is null or blank, so userGroups holds
     * only complete entries.
     */
    private fun UserGroupDto.toDomain(): UserGroup? {
        val groupId = id ?: return null
        val groupName = name?.takeIf { it.isNotBlank() } ?: return null
        return UserGroup(id = groupId, name = groupName)
    }

    /**
     * Only the id is required; a missing title becomes an empty string.
     */
    private fun RegionDto.toDomain(): Region? {
        val regionId = id ?: return null
        return Region(id = regionId, title = title.orEmpty())
    }

    /**
     * Every scalar form field is encoded as a text/plain part, which is the format that the fields
     * map in updateProfile expects.
     */
    private fun String.toPlainBody(): RequestBody =
        toRequestBody("text/plain".toMediaType())
}
