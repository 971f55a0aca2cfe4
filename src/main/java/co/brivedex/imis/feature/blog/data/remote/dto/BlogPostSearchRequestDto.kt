/*
 * Serializable body for a paged blog post search; page and perPage default to 1 and 10, and the
 * search key and basic filters stay null when unset.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostSearchRequestDto(
    @SerialName("page")
    val page: Int = 1,

    @SerialName("per_page")
    val perPage: Int = 10,

    @SerialName("search_key")
    val searchKey: String? = null,

    @SerialName("basic_filters")
    val basicFilters: BlogBasicFiltersDto? = null,
)
