/*
 * Holds one node of a blog category tree decoded from JSON, with integer fields read through
 * LenientIntSerializer and child nodes nested recursively as the same type.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to 0 or null rather than failing.
 */
@Serializable
data class BlogCategoryNodeDto(
    @Serializable(with = LenientIntSerializer::class) val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    val description: String? = null,
    @SerialName("direct_children_count")
    @Serializable(with = LenientIntSerializer::class)
    val directChildrenCount: Int = 0,
    @SerialName("direct_posts_count")
    @Serializable(with = LenientIntSerializer::class)
    val directPostsCount: Int = 0,
    val children: List<BlogCategoryNodeDto>? = null,
)
