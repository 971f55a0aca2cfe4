/*
 * Serializable request body that sends a product id under the JSON key product_id, plus an
 * optional count that defaults to null.
 */
package co.brivedex.imis.feature.preorder.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreorderProductIdRequestDto(
    @SerialName("product_id")
    val productId: Int,
    val count: Int? = null,
)
