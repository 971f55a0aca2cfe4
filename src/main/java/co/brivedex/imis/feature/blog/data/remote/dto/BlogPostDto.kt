/*
 * Describes a blog post as it arrives from the remote API for kotlinx.serialization to decode.
 * Every property has a default, so absent keys decode to null or zero. The same type nests in the
 * similar and related-post lists.
 */
package co.brivedex.imis.feature.blog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The image is kept as a raw JsonElement, so later code must interpret its shape. Only id and
 * estimate go through LenientIntSerializer; viewCount uses the standard Int decoder.
 */
@Serializable
data class BlogPostDto(
    @Serializable(with = LenientIntSerializer::class)
    val id: Int = 0,
    val title: String? = null,
    @SerialName("index_image")
    val indexImage: JsonElement? = null,
    @SerialName("brief_description")
    val briefDescription: String? = null,
    val excerpt: String? = null,
    val summary: String? = null,
    val content: String? = null,
    @SerialName("content_html")
    val contentHtml: String? = null,
    val categories: List<BlogCategoryDto>? = null,
    val similar: List<BlogPostDto>? = null,
    @SerialName("related_posts")
    val relatedPosts: List<BlogPostDto>? = null,
    @SerialName("published_at")
    val publishedAt: String? = null,
    @SerialName("published_at_h")
    val publishedAtHuman: String? = null,
    @Serializable(with = LenientIntSerializer::class)
    val estimate: Int = 0,
    @SerialName("view_count")
    val viewCount: Int? = null,
    val tags: List<String>? = null,
)
