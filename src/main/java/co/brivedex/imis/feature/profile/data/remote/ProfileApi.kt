package co.brivedex.imis.feature.profile.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.profile.data.remote.dto.AvatarUpdateResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.CitiesResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ProfileResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ProvincesResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListRequestDto
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListResponseDto
import co.brivedex.imis.feature.profile.data.remote.dto.UserDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Retrofit interface for the profile feature.
 */
interface ProfileApi {

    /**
     * Fetches a user's profile; the id defaults to 0.
     */
    @GET("users/profile/{id}")
    suspend fun getProfile(
        @Path("id") userId: Int = 0,
    ): Response<ApiEnvelope<ProfileResponseDto>>

    /**
     * Multipart profile update: field values as a part map, plus an optional photo part.
     */
    @Multipart
    @POST("users/update")
    suspend fun updateProfile(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photo: MultipartBody.Part? = null,
    ): Response<ApiEnvelope<UserDto>>

    /**
     * Updates only the avatar; the body is one optional photo part.
     */
    @Multipart
    @POST("users/photo/update")
    suspend fun updatePhoto(
        @Part photo: MultipartBody.Part? = null,
    ): Response<ApiEnvelope<AvatarUpdateResponseDto>>

    /**
     * Provinces of the given country.
     */
    @GET("locations/provinces/{country_id}")
    suspend fun getProvinces(
        @Path("country_id") countryId: Int,
    ): Response<ApiEnvelope<ProvincesResponseDto>>

    /**
     * Cities of one province, keyed by a province id such as one from getProvinces. The result is
     * a Retrofit Response, so an HTTP error status does not throw; callers must check
     * isSuccessful, since the body is null on failure.
     */
    @GET("locations/cities/{province_id}")
    suspend fun getCities(
        @Path("province_id") provinceId: Int,
    ): Response<ApiEnvelope<CitiesResponseDto>>

    /**
     * This user's own referrals, requested with a JSON body.
     */
    @POST("users/reagents")
    suspend fun getReferrals(
        @Body body: ReferralListRequestDto = ReferralListRequestDto(),
    ): Response<ApiEnvelope<ReferralListResponseDto>>
}
