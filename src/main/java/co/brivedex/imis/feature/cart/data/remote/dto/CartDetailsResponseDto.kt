package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cart details as returned by the server. Every field is optional and
 * stays null when it is missing from the response.
 */
@Serializable
data class CartDetailsResponseDto(
    val cart: CartDataDto? = null,
    @SerialName("items") val flatItems: List<CartItemResponseDto>? = null,
    @SerialName("total_price") val flatTotalPrice: Long? = null,
    @SerialName("total_discount") val flatTotalDiscount: Long? = null,
    @SerialName("total_tax") val flatTotalTax: Long? = null,
    @SerialName("loading_cost") val flatLoadingCost: Long? = null,
    @SerialName("delivery_cost") val flatDeliveryCost: Long? = null,
    @SerialName("payable") val flatPayable: Long? = null,
    @SerialName("total_count") val flatTotalCount: Int? = null,
)
