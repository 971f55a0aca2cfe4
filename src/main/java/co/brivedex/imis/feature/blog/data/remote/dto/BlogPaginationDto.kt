package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null; without a last page the search counts as a single page.
 */
@Serializable
data class BlogPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
)
