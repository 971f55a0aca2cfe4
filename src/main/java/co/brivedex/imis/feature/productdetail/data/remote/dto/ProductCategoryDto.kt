package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/** The category a product belongs to. */
@Serializable
data class ProductCategoryDto(
    val id: Int? = null,
    val name: String? = null,
    val title: String? = null,
)
