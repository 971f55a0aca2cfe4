/*
 * Serializable result of a blog post search, pairing a page of posts with its pagination data;
 * each field falls back to null when the body omits it.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlogPostSearchResponseDto(
    @SerialName("posts")
    val posts: List<BlogPostDto>? = null,

    @SerialName("pagination")
    val pagination: BlogPaginationDto? = null,
)
