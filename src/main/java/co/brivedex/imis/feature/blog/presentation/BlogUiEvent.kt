package co.brivedex.imis.feature.blog.presentation

import co.brivedex.imis.feature.blog.domain.model.BlogCategory

// ── Events ────────────────────────────────────────────────────────────────────

/** User or system events that drive ViewModel actions. */
sealed interface BlogUiEvent {
    /** A post with the given [postId] was clicked. */
    data class PostClicked(val postId: Int) : BlogUiEvent
    /**
     * Carries the title along with the ID so the screen can label the chosen category.
     */
    data class CategoryClicked(val categoryId: Int, val title: String) : BlogUiEvent
    data class CategoriesSelected(
        val categoryIds: List<Int>,
        val title: String? = null,
    ) : BlogUiEvent

    /**
     * Carries the raw query text as typed, with no trimming applied here.
     */
    data class QueryChanged(val value: String) : BlogUiEvent
    data class CategoriesLoaded(val categories: List<BlogCategory>) : BlogUiEvent
}
