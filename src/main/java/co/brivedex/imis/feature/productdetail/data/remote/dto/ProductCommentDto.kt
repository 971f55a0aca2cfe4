package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One comment on a product; missing keys decode to null. */
@Serializable
data class ProductCommentDto(
    val id: Int = 0,
    @Serializable(with = LenientNullableIntSerializer::class)
    val score: Int? = null,
    val title: String? = null,
    val comment: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
