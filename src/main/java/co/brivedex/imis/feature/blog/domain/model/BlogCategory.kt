/*
 * Immutable blog category with a title, an optional description and cover URL, and a post count.
 */
package co.brivedex.imis.feature.blog.domain.model

data class BlogCategory(
    val id: Int,
    val title: String,
    val description: String?,
    val coverUrl: String?,
    val postsCount: Int,
)
