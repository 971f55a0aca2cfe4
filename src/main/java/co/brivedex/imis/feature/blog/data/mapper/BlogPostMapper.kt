/*
 * Converts blog post and category DTOs into domain models and turns blank strings into null. For
 * each post it takes the first non-blank value among several summary and content fields and keeps
 * only positive category ids. It can also map up to six similar posts, one level deep. A private
 * helper reads the index image URL from a string, an array or an object.
 */
package co.brivedex.imis.feature.blog.data.mapper

import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryNodeDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDto
import co.brivedex.imis.feature.blog.domain.model.BlogCategory
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Applies after non-positive ids are filtered out, so invalid entries never use up one of the six
 * slots.
 */
private const val MAX_SIMILAR_POSTS = 6

/**
 * Maps a post DTO to the domain model. Similar posts are mapped only when [extractSimilarPosts]
 * is true; they are themselves mapped with [extractSimilarPosts] = false so nesting stops at one level.
 */
fun BlogPostDto.toDomain(extractSimilarPosts: Boolean = false): BlogPost {
    // An empty but non-null similar list still wins over relatedPosts, so similar = [] with a
    // non-empty relatedPosts gives no similar posts.
    val similarSource = (similar ?: relatedPosts).orEmpty()
    return BlogPost(
        id = id,
        title = title.orEmpty(),
        imageUrl = indexImage.resolveIndexImageUrl(),
        summary = listOf(briefDescription, excerpt, summary)
            .firstNotNullOfOrNull { it?.takeIf(String::isNotBlank) },
        content = listOf(contentHtml, content)
            .firstNotNullOfOrNull { it?.takeIf(String::isNotBlank) },
        categoryTitle = categories?.firstOrNull()?.name,
        categoryIds = categories.orEmpty()
            .map(BlogCategoryDto::id)
            .filter { it > 0 },
        publishedAt = publishedAt,
        publishedAtHuman = publishedAtHuman,
        readingTime = estimate.takeIf { it > 0 },
        tags = tags.orEmpty(),
        similarPosts = if (extractSimilarPosts) {
            // Filtering comes before take, so 8 entries where 2 have id 0 still give 6 posts.
            similarSource
                .filter { it.id > 0 }
                .take(MAX_SIMILAR_POSTS)
                .map { it.toDomain(extractSimilarPosts = false) }
        } else {
            emptyList()
        },
    )
}

fun BlogCategoryNodeDto.toDomain(): BlogCategory = BlogCategory(
    id = id,
    title = name.orEmpty(),
    description = description?.takeIf(String::isNotBlank),
    coverUrl = cover?.takeIf(String::isNotBlank),
    postsCount = directPostsCount,
)

/**
 * Only the first element of an array is examined, so a blank first entry gives null even when
 * later entries hold a URL.
 */
private fun JsonElement?.resolveIndexImageUrl(): String? = when (this) {
    is JsonPrimitive -> content.takeIf { it.isNotBlank() }
    is JsonArray -> firstOrNull()?.let { imageJson ->
        when (imageJson) {
            is JsonObject -> imageJson.stringPath()
            is JsonPrimitive -> imageJson.content.takeIf { it.isNotBlank() }
            else -> null
        }
    }
    is JsonObject -> stringPath()
    else -> null
}

/**
 * A JSON null path gives null through contentOrNull, while an object or array under "path" makes
 * jsonPrimitive throw.
 */
private fun JsonObject.stringPath(): String? =
    this["path"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
