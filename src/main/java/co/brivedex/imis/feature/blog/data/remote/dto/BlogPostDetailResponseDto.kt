package co.brivedex.imis.feature.blog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A missing post decodes as null, which the repository reports as an empty body.
 */
@Serializable
data class BlogPostDetailResponseDto(
    val post: BlogPostDto? = null,
)
