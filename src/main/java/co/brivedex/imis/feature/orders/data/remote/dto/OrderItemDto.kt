package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One line of an order. Every field is optional; the product carries the name, cover and prices. */
@Serializable
data class OrderItemDto(
    @SerialName("product_id") val productId: Int? = null,
    val count: Int? = null,
    val price: Long? = null,
    @SerialName("discount_amount") val discountAmount: Long? = null,
    val product: OrderProductDto? = null,
    @SerialName("variety_attributes") val varietyAttributes: OrderVarietyDto? = null,
)
