package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Tag entry of a product.
 */
@Serializable
data class ProductTagDto(
    val id: Int? = null,
    val title: String? = null,
    val tag: String? = null,
)
