/*
 * Retrofit interface for the gift catalogue: one POST sends the search request as its JSON body
 * and returns the raw Response, whose envelope holds a page of gifts and pagination.
 */
package co.brivedex.imis.feature.gifts.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchRequestDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchResponseDto

import retrofit2.Response

import retrofit2.http.POST
import retrofit2.http.Body

interface GiftsApi {

    /**
     * Suspending POST; the response body is wrapped in ApiEnvelope and still has to be unwrapped
     * by the caller.
     */
    @POST("club/gifts/")
    suspend fun searchGifts(
            @Body request: GiftsSearchRequestDto,
    ): Response<ApiEnvelope<GiftsSearchResponseDto>>
}
