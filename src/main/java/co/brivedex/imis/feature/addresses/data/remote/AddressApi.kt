/*
 * Declares the Retrofit endpoints for location lookups and for the user's saved addresses. Each
 * call is a suspend function that returns Retrofit's Response around an ApiEnvelope, so callers
 * must check the HTTP status and the envelope themselves. A non-2xx status arrives as a Response
 * rather than as an exception. City lookups need a province id that the caller already holds.
 */
package co.brivedex.imis.feature.addresses.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.addresses.data.remote.dto.AddressListResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.CitiesResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.ProvincesResponseDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressRequestDto
import co.brivedex.imis.feature.addresses.data.remote.dto.SaveAddressResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Two pairs share a shape. getCities and getWorkerCities both yield CitiesResponseDto.
 * getAddresses and getAddressesByMarket hit the same path, and the market variant only adds the
 * markets_id query. deleteAddress is a GET whose envelope carries Unit, so no payload is read back
 * after a delete.
 */
interface AddressApi {

    /** `GET locations/provinces/{country_id}` — country_id defaults to 83. */
    @GET("locations/provinces/{country_id}")
    suspend fun getProvinces(@Path("country_id") countryId: Int = 83): Response<ApiEnvelope<ProvincesResponseDto>>

    /** `GET locations/cities/{province_id}` — cities of a selected province. */
    @GET("locations/cities/{province_id}")
    suspend fun getCities(@Path("province_id") provinceId: Int): Response<ApiEnvelope<CitiesResponseDto>>

    /** `GET locations/cities/exist/worker` — cities with workers (same response shape). */
    @GET("locations/cities/exist/worker")
    suspend fun getWorkerCities(): Response<ApiEnvelope<CitiesResponseDto>>

    /** `GET users/addresses` — list addresses. */
    @GET("users/addresses")
    suspend fun getAddresses(): Response<ApiEnvelope<AddressListResponseDto>>

    /** `GET users/addresses?markets_id=X` — addresses filtered by market. */
    @GET("users/addresses")
    suspend fun getAddressesByMarket(@Query("markets_id") marketId: Int): Response<ApiEnvelope<AddressListResponseDto>>

    /** `POST users/addresses/save`. */
    @POST("users/addresses/save")
    suspend fun saveAddress(@Body body: SaveAddressRequestDto): Response<ApiEnvelope<SaveAddressResponseDto>>

    /** `GET users/addresses/{id}/delete`. */
    @GET("users/addresses/{id}/delete")
    suspend fun deleteAddress(@Path("id") id: Int): Response<ApiEnvelope<Unit>>
}
