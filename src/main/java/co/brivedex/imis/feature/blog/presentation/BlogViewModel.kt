/*
 * Holds the blog screen state in a StateFlow, builds a paged post stream from it, and sends
 * one-off navigation effects through a buffered channel. Each event given to onEvent copies new
 * values into the state. Every state emission restarts the post stream through transformLatest, so
 * a new query or selection cancels the previous paging flow. loadCategories fetches the page from
 * the repository and passes its categories back through onEvent, which marks them loaded and lets
 * posts through.
 */
package co.brivedex.imis.feature.blog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlogViewModel(
    private val getBlogPostsUseCase: GetBlogPostsUseCase,
    private val repository: BlogRepository,
) : ViewModel() {

    /**
     * All writes go through update, which applies each copy atomically even when calls overlap.
     */
    private val _state = MutableStateFlow(BlogUiState())
    val state: StateFlow<BlogUiState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each effect to only one collector. Effects sent while nobody collects
     * wait in the buffer.
     */
    private val _effect = Channel<BlogUiEffect>(Channel.BUFFERED)
    val effect: Flow<BlogUiEffect> = _effect.receiveAsFlow()

    // No posts until categories are loaded, or while categories exist but none is selected
    @OptIn(ExperimentalCoroutinesApi::class)
    val posts: Flow<PagingData<BlogPost>> = _state
        .transformLatest { s ->
            emitAll(
                when {
                    // This holds before the first load ends, and stays so after a failed load,
                    // because failure never sets the loaded flag.
                    !s.isCategoriesLoaded -> {
                        flowOf(PagingData.empty())
                    }

                    // With categories [1, 2] and no selection, posts are empty. An empty category
                    // list falls through to the use case with no ids, and a blank query such as "
                    // " becomes a null title.
                    s.categories.isNotEmpty() && s.selectedCategoryIds.isEmpty() -> {
                        flowOf(PagingData.empty())
                    }

                    else -> getBlogPostsUseCase(
                        categoryIds = s.selectedCategoryIds,
                        title = s.query.takeIf { it.isNotBlank() },
                    )
                },
            )
        }
        .cachedIn(viewModelScope)

    /**
     * The categoryId is passed straight to getBlogPage.
     */
    fun loadCategories(categoryId: Int? = null) {
        viewModelScope.launch {
            _state.update { it.copy(isCategoriesLoading = true) }
            // Success goes through onEvent, so the CategoriesLoaded handling lives in one place.
            when (val result = repository.getBlogPage(categoryId)) {
                is AppResult.Success -> onEvent(
                    BlogUiEvent.CategoriesLoaded(result.data.categories)
                )

                is AppResult.Failure -> _state.update {
                    it.copy(isCategoriesLoading = false)
                }
            }
        }
    }

    fun onEvent(event: BlogUiEvent) {
        when (event) {
            is BlogUiEvent.QueryChanged ->
                _state.update { it.copy(query = event.value) }

            is BlogUiEvent.CategoriesSelected ->
                _state.update {
                    // Replaces the whole earlier selection rather than adding to it.
                    it.copy(
                        selectedCategoryIds = event.categoryIds.toImmutableList(),
                        selectedCategoryTitle = event.title,
                    )
                }

            is BlogUiEvent.CategoryClicked ->
                _state.update {
                    // Narrows the selection to exactly one id.
                    it.copy(
                        selectedCategoryIds = persistentListOf(event.categoryId),
                        selectedCategoryTitle = event.title,
                    )
                }

            is BlogUiEvent.CategoriesLoaded ->
                _state.update {
                    // Setting the loaded flag is what lets the posts stream call the use case.
                    it.copy(
                        categories = event.categories.toImmutableList(),
                        isCategoriesLoading = false,
                        isCategoriesLoaded = true,
                    )
                }

            is BlogUiEvent.PostClicked ->
                viewModelScope.launch {
                    // Launched because send can suspend when the buffer is full.
                    _effect.send(BlogUiEffect.NavigateToPostDetail(event.postId))
                }
        }
    }
}
