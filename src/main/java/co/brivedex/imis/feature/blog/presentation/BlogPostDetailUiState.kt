package co.brivedex.imis.feature.blog.presentation

import co.brivedex.imis.feature.blog.domain.model.BlogPost

/** UI state for the post detail screen. */
data class BlogPostDetailUiState(
    val post: BlogPost? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
