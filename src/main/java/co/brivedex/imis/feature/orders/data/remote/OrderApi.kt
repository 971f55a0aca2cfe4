/*
 * Declares the Retrofit calls for listing orders, reading the status list, viewing one order and
 * cancelling an order.
 */
package co.brivedex.imis.feature.orders.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.orders.data.remote.dto.OrderCancellationRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDetailResponseDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusesResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The methods take continuations, so each one is a suspending call. Responses come wrapped in
 * ApiEnvelope, and the caller must unwrap them.
 */
interface OrderApi {
	/**
	 * The filters and paging travel in the POST body rather than in the URL. That is why this list
	 * call uses POST even though it only reads data.
	 */
	@POST("shop/orders/list")
	suspend fun getOrders(@Body orderListRequestDto: OrderListRequestDto): Response<ApiEnvelope<OrderListResponseDto>>

	/**
	 * Takes no parameters and returns the same status list for every caller.
	 */
	@GET("shop/orders/statuses")
	suspend fun getOrderStatuses(): Response<ApiEnvelope<OrderStatusesResponseDto>>

	/**
	 * The id is placed into the URL path, so it must be the same identifier the server uses for
	 * the order.
	 */
	@GET("shop/orders/{id}/view")
	suspend fun getOrderById(@Path("id") id: Int): Response<ApiEnvelope<OrderDetailResponseDto>>

	/**
	 * The order to cancel goes in the body as order_id. On success the envelope's payload is only
	 * Unit, so no updated order comes back and the caller must reload it to see the change.
	 */
	@POST("shop/orders/order-cancellation")
	suspend fun cancelOrder(@Body orderCancellationRequestDto: OrderCancellationRequestDto): Response<ApiEnvelope<Unit>>
}
