package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A filterable attribute of a category's products with the values offered for it.
 */
@Serializable
data class ProductAttributeDefDto(
    val id: Int = 0,
    val name: String? = null,
    val values: List<String>? = null,
)
