package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/** The brand of a product. */
@Serializable
data class ProductBrandDto(
    val id: Int? = null,
    val title: String? = null,
    val logo: String? = null,
)
