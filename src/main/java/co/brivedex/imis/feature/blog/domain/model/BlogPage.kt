/*
 * Holds a page's categories, with an empty list when none are given.
 */
package co.brivedex.imis.feature.blog.domain.model

data class BlogPage(
    val categories: List<BlogCategory> = emptyList(),
)
