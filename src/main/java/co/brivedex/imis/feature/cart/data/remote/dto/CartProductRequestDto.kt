package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One cart row as posted for pricing; a product without a variety sends no variety object. */
@Serializable
data class CartProductRequestDto(
    @SerialName("product_id") val productId: Int,
    val count: Int,
    @SerialName("variety_attribute") val varietyAttribute: CartVarietyAttributeDto? = null,
)
