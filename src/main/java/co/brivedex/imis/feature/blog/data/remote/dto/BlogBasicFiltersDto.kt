/*
 * Holds the blog category filter, serialized under the JSON key category_ids and null by default.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogBasicFiltersDto(
    @SerialName("category_ids") val categoryIds: BlogCategoryFilterDto? = null,
)
