/*
 * A parent blog category group decoded from JSON, holding its child category nodes.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys absent from the JSON decode as null, or as 0 for both counts.
 */
@Serializable
data class BlogCategoryParentGroupDto(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val description: String? = null,
    @SerialName("direct_children_count")
    val directChildrenCount: Int = 0,
    @SerialName("direct_posts_count")
    val directPostsCount: Int = 0,
    val children: List<BlogCategoryNodeDto>? = null
)
