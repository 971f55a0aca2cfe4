/*
 * Loads one blog post into observable state for the detail screen: each load call launches a
 * coroutine that marks loading, awaits the repository, then writes either the post or the failure
 * message into the state flow the screen collects.
 */
package co.brivedex.imis.feature.blog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the blog post detail screen.
 * The post to show is loaded through [load].
 */
class BlogPostDetailViewModel(
    private val repository: BlogRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(BlogPostDetailUiState())
    val state: StateFlow<BlogPostDetailUiState> = _state.asStateFlow()

    fun load(postId: Int) {
        viewModelScope.launch {
            // Clearing error here keeps a retry from showing the previous failure while the new
            // request runs.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getPostById(postId)) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, post = result.data)
                }
                is AppResult.Failure -> _state.update {
                    // The post is left as it was, so a post from an earlier load stays shown
                    // beside the error.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }
}
