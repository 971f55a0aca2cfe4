package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The product of a priced cart row. Every field is optional. */
@Serializable
data class CartProductInfoDto(
    val id: Int? = null,
    val title: String? = null,
    val image: String? = null,
    @SerialName("full_price") val fullPrice: CartFullPriceDto? = null,
    val unit: CartUnitDto? = null,
)
