/*
 * Parses a product search reply; each field defaults to null, so absent keys decode without error.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * groups stays a raw JsonElement, so it accepts any JSON shape.
 */
@Serializable
data class ProductSearchResponseDto(
    val products: List<ProductSummaryDto>? = null,
    @SerialName("paginate_for_products") val paginateForProducts: PaginationDto? = null,
    val groups: JsonElement? = null,
)
