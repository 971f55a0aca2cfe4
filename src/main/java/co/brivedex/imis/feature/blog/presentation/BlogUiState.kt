/*
 * Describes the blog screen at one moment: the search text, the chosen category ids and title, and
 * the loaded categories with their loading flags.
 */
package co.brivedex.imis.feature.blog.presentation

import co.brivedex.imis.feature.blog.domain.model.BlogCategory

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BlogUiState(
    val query: String = "",
    val selectedCategoryIds: ImmutableList<Int> = persistentListOf(),
    val selectedCategoryTitle: String? = null,
    val categories: ImmutableList<BlogCategory> = persistentListOf(),
    val isCategoriesLoading: Boolean = false,
    val isCategoriesLoaded: Boolean = false,
)
