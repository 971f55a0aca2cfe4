package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Page numbers of a product's comments (`paginate_for_product_comments`). */
@Serializable
data class ProductCommentPaginationDto(
    @SerialName("current_page") val currentPage: Int? = null,
    @SerialName("last_page") val lastPage: Int? = null,
)
