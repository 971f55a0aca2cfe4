/*
 * Request body asking for one page of a product's comments, with page defaulting to 1 and per_page
 * to 10.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentsRequestDto(
    @SerialName("product_id") val productId: Int,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 10,
)
