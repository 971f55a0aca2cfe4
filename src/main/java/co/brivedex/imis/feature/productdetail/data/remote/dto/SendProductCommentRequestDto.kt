package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of `shop/products/send-comment`. */
@Serializable
data class SendProductCommentRequestDto(
    @SerialName("product_id") val productId: Int,
    val score: Int,
    val title: String,
    val comment: String,
    @SerialName("anonymous_mode") val anonymous: Boolean,
)
