/*
 * Preorder list payload. Products stay raw JSON so each entry is resolved on its own, and both
 * fields default to null when the response leaves them out.
 */
package co.brivedex.imis.feature.preorder.data.remote.dto

import co.brivedex.imis.feature.catalog.data.remote.dto.PaginationDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PreorderListResponseDto(
    @SerialName("preorder_products") val preorderProducts: List<JsonElement>? = null,
    @SerialName("paginate_for_products") val paginateForProducts: PaginationDto? = null,
)
