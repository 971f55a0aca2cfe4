/*
 * Immutable state of query text, search visibility, optional title and parent category, starting
 * empty, hidden and null.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.feature.catalog.domain.model.Category

data class CategoriesUiState(
    val query: String = "",
    val isSearchVisible: Boolean = false,
    val screenTitle: String? = null,
    val parentCategory: Category? = null,
)
