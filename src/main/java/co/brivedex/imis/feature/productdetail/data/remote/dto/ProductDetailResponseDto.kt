/*
 * Wraps the product detail reply; product becomes null when the response omits it.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailResponseDto(
    val product: ProductDetailDto? = null,
)
