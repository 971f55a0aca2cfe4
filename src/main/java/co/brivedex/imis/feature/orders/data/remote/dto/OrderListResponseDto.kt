/*
 * Carries one decoded order-list response: a page of orders with its pagination, the summed
 * payable price and discount, and current and delivered order counts.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any key still decodes.
 */
@Serializable
data class OrderListResponseDto(
    val orders: List<OrderDto>? = null,
    val paginate: OrderPaginationDto? = null,
    @SerialName("total_payable_price") val totalPayablePrice: Long? = null,
    @SerialName("total_discount") val totalDiscount: Long? = null,
    @SerialName("current_orders_count") val currentOrdersCount: Int? = null,
    @SerialName("delivered_orders_count") val deliveredOrdersCount: Int? = null,
)
