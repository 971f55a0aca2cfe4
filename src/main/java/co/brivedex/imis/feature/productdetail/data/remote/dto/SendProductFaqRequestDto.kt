package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of `shop/products/send-faq`: the question's text. */
@Serializable
data class SendProductFaqRequestDto(
    @SerialName("product_id") val productId: Int,
    val text: String,
)
