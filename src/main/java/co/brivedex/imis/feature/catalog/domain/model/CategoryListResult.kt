/*
 * A category list with an optional parent title and parent; categories default to empty.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class CategoryListResult(
    val parentTitle: String? = null,
    val parentCategory: Category? = null,
    val categories: List<Category> = emptyList(),
)
