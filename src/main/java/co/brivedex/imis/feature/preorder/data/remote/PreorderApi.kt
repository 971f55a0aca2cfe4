/*
 * Retrofit declarations for the server's pre-order list. One call reads the list, one adds a
 * product and one removes an entry, and every answer is wrapped in ApiEnvelope. A repository calls
 * these, checks each Response, unwraps the envelope and maps the DTOs before the domain layer sees
 * them.
 */
package co.brivedex.imis.feature.preorder.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListRequestDto
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListResponseDto
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderProductIdRequestDto
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderSaveResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suspend endpoints; all three are POST calls with a JSON body and return the raw Response, so
 * HTTP errors reach callers as responses rather than exceptions.
 */
interface PreorderApi {
    /**
     * The list request's parameters travel in PreorderListRequestDto. The entries come back as
     * PreorderListResponseDto inside the envelope, so a caller unwraps the envelope before it
     * reads them.
     */
    @POST("shop/preorder-products/list")
    suspend fun listPreorderProducts(
            @Body body: PreorderListRequestDto,
    ): Response<ApiEnvelope<PreorderListResponseDto>>

    /**
     * Takes the same product id body as save; the envelope carries no data.
     */
    @POST("shop/preorder-products/delete")
    suspend fun deletePreorderProduct(
            @Body body: PreorderProductIdRequestDto,
    ): Response<ApiEnvelope<Unit>>

    /**
     * Sends the same request type as delete, so the path alone decides the action.
     */
    @POST("shop/preorder-products/save")
    suspend fun savePreorderProduct(
            @Body body: PreorderProductIdRequestDto,
    ): Response<ApiEnvelope<PreorderSaveResponseDto>>
}
