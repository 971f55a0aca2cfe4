/*
 * Declares the cart pricing endpoint as a suspend Retrofit call; the whole Response comes back, so
 * a caller can still read the error body of a refused request.
 */
package co.brivedex.imis.feature.cart.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CartApi {
    /**
     * Prices the posted products; a count above the stock comes back as an error whose results
     * name the product and its stock (CartValidationErrorBody).
     */
    @POST("shop/cart/details")
    suspend fun getCartDetails(@Body request: CartDetailsRequestDto): Response<ApiEnvelope<CartDetailsResponseDto>>
}
