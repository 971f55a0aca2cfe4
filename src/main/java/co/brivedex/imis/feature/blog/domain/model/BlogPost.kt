/*
 * Immutable blog post with mostly nullable text fields; category ids and similar posts default to
 * empty lists, and similar posts are themselves full posts.
 */
package co.brivedex.imis.feature.blog.domain.model

data class BlogPost(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val summary: String?,
    val content: String?,
    val categoryTitle: String?,
    val categoryIds: List<Int> = emptyList(),
    val publishedAt: String?,
    val publishedAtHuman: String?,
    val readingTime: Int?,
    val tags: List<String>,
    val similarPosts: List<BlogPost> = emptyList(),
)
