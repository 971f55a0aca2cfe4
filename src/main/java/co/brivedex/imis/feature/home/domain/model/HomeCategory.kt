/*
 * Holds a category's id, title and an image URL that may be null.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeCategory(
    val id: Int,
    val title: String,
    val imageUrl: String?,
)
