/*
 * Retrofit service for the payment backend: cart totals, saving an order, starting its payment,
 * the bank list and checking a payment's result. Paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates this interface. Bodies and replies are
 * kotlinx.serialization classes. A non-2xx reply still comes back as a Response rather than an
 * exception, so isSuccessful must be checked before the envelope is read.
 */
package co.brivedex.imis.feature.payment.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.payment.data.remote.dto.BanksResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsResponseDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentResultDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Suspending endpoints: each takes a continuation and returns the wrapped response in an envelope,
 * so callers must unwrap both layers.
 */
interface PaymentApi {

    /**
     * Posts the request body as JSON to the cart details endpoint.
     */
    @POST("shop/cart/details")
    suspend fun getCartDetails(@Body paymentCartDetailsRequestDto: PaymentCartDetailsRequestDto): Response<ApiEnvelope<PaymentCartDetailsResponseDto>>

    /**
     * A POST whose only input is the JSON body; nothing goes in the path or the query string.
     */
    @POST("shop/orders/save")
    suspend fun saveOrder(@Body paymentSaveOrderRequestDto: PaymentSaveOrderRequestDto): Response<ApiEnvelope<PaymentSaveOrderResponseDto>>

    /**
     * Separate from saveOrder; the order id used here comes from the save response.
     */
    @POST("payment/pay/order")
    suspend fun payOrder(@Body payOrderRequestDto: PayOrderRequestDto): Response<ApiEnvelope<PayOrderResponseDto>>

    /**
     * The only call here with no input at all, neither a body nor a query.
     */
    @GET("payment/banks")
    suspend fun getBanks(): Response<ApiEnvelope<BanksResponseDto>>

    /**
     * Both values go in the query string; the order id is an int, so ids beyond int range cannot
     * be sent.
     */
    @GET("payment/result")
    suspend fun getPaymentResult(@Query("order_id") orderId: Int, @Query("status") status: String): Response<ApiEnvelope<PaymentResultDto>>
}
