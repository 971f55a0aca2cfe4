/*
 * Maps a reply holding a parent category and the pagination for its children; either field is null
 * when the reply leaves it out.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryGroupResponseDto(
    @SerialName("parent_group") val parentGroup: CategoryDto? = null,
    @SerialName("pagination_for_children") val paginationForChildren: PaginationDto? = null,
)
