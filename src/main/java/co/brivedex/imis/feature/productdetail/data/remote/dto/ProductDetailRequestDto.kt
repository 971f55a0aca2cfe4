/*
 * Serializable request payload carrying only the integer id of the requested product.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailRequestDto(
    val id: Int,
)
