package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/** One row of a product's features: a title (or name) and its value. */
@Serializable
data class ProductAttributeDto(
    val id: Int? = null,
    val title: String? = null,
    val name: String? = null,
    val value: String? = null,
)
