package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for a brand in the list response.
 */
@Serializable
data class BrandDto(
    val id: Int = 0,
    val title: String? = null,
    val logo: String? = null,
    val cover: String? = null,
    @SerialName("products_count")
    val productsCount: Int? = null,
    val description: String? = null
)
