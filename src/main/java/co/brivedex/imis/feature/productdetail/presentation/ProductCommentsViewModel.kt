/*
 * Loads a product's comments page by page and exposes them as a StateFlow, sending errors once
 * through a buffered channel. load resets the state for a new product and fetches page 1. loadMore
 * asks for the next page only while hasMore holds and no fetch is running. Each fetch runs in
 * viewModelScope and drops its result if the product changed in the meantime. On success it
 * advances the page counter and either replaces or appends the comments.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductCommentsViewModel(
    private val getCommentsUseCase: GetProductCommentsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProductCommentsUiState())
    val state: StateFlow<ProductCommentsUiState> = _state.asStateFlow()

    /**
     * Buffered so an error sent while no one is collecting waits for the next collector;
     * receiveAsFlow hands each effect to one collector only.
     */
    private val _effect = Channel<ProductCommentsUiEffect>(Channel.BUFFERED)
    val effect: Flow<ProductCommentsUiEffect> = _effect.receiveAsFlow()

    fun load(productId: Int) {
        // A product whose earlier load failed or returned no comments is fetched again.
        if (_state.value.productId == productId && !_state.value.comments.isEmpty()) return
        // Builds a fresh state instead of copying, so the old product's comments, page counter and
        // hasMore are discarded.
        _state.update { ProductCommentsUiState(productId = productId, isLoading = true) }
        fetchPage(productId, page = 1)
    }

    fun loadMore() {
        val current = _state.value
        // isLoading and isLoadingMore guard against duplicates, so no loadMore fires during the
        // first load.
        if (!current.hasMore || current.isLoading || current.isLoadingMore) return
        _state.update { it.copy(isLoadingMore = true) }
        fetchPage(current.productId, current.nextPage)
    }

    private fun fetchPage(productId: Int, page: Int) {
        viewModelScope.launch {
            val result = getCommentsUseCase(productId, page)
            // Example: load(5) then load(7) before page 1 of product 5 returns; state now holds 7,
            // so the late result for 5 is ignored.
            if (_state.value.productId != productId) return@launch
            // Page 1 replaces the list and later pages append to it. If page 2 returns 4 items
            // after a first page of 10, the list holds 14 and hasMore becomes false.
            when (result) {
                is AppResult.Success -> _state.update { s ->
                    s.withNextPage().copy(
                        comments = if (page == 1) result.data.toImmutableList()
                        else (s.comments + result.data).toImmutableList(),
                        isLoading = false, isLoadingMore = false,
                        // A full page of 10 means more comments may follow
                        hasMore = result.data.size >= 10,
                    )
                }

                is AppResult.Failure -> {
                    // Clearing both flags lets loadMore run again; the page counter is not
                    // advanced, so a retry requests the same page.
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    // A null error message is sent as an empty string.
                    _effect.send(ProductCommentsUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
