/*
 * Holds a blog post's id, title, optional image, publish label and reading minutes.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeBlogPost(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val publishedAtHuman: String? = null,
    val readMinutes: Int? = null,
)
