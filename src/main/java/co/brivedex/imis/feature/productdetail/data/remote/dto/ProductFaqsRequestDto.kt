package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of `shop/products/faqs`: one page of a product's questions. */
@Serializable
data class ProductFaqsRequestDto(
    @SerialName("product_id") val productId: Int,
    val page: Int = 1,
)
