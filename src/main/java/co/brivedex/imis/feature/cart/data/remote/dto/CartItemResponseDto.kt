/*
 * Describes one cart entry decoded from JSON with kotlinx.serialization, nesting the product,
 * market and variety attribute objects.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableFloatSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode; discount is read through
 * LenientNullableFloatSerializer rather than the default float handling.
 */
@Serializable
data class CartItemResponseDto(
    @SerialName("product_id") val productId: Int? = null,
    val count: Int? = null,
    @Serializable(with = LenientNullableFloatSerializer::class)
    val discount: Float? = null,
    val product: CartProductInfoDto? = null,
    val market: CartMarketDto? = null,
    @SerialName("variety_attributes") val varietyAttributes: CartVarietyAttributeDto? = null
)
