/*
 * Request body for a paged blog category search, serialized with snake_case keys.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default this asks for page 1 with 10 per page and a group depth of 1, with no search key or
 * filters.
 */
@Serializable
data class BlogCategorySearchRequestDto(
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 10,
    @SerialName("search_key") val searchKey: String? = null,
    @SerialName("basic_filters") val basicFilters: BlogBasicFiltersDto? = null,
    @SerialName("group_depth") val groupDepth: Int = 1
)
