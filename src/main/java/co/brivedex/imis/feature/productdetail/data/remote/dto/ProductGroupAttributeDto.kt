package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/** An attribute of a product group with the values it offers. */
@Serializable
data class ProductGroupAttributeDto(
    val id: Int = 0,
    val name: String? = null,
    val values: List<String>? = null,
)
