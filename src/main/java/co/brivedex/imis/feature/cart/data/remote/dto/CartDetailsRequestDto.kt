/*
 * Describes the cart-details request body, whose fields are serialized by kotlinx.serialization
 * under snake_case keys.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only products is required; the optional ids and the discount code default to null, and perPage
 * defaults to 500.
 */
@Serializable
data class CartDetailsRequestDto(
    val products: List<CartProductRequestDto>,
    @SerialName("market_id") val marketId: Int? = null,
    @SerialName("address_id") val addressId: Int? = null,
    @SerialName("sending_method") val sendingMethodId: Int? = null,
    @SerialName("discount_code") val discountCode: String? = null,
    @SerialName("per_page") val perPage: Int = 500,
)
