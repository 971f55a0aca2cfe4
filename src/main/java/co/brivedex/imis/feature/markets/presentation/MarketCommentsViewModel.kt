/*
 * Drives a paged comment list for one market and exposes it as a state flow. Load resets to page
 * 1, LoadMore requests the following page, and loadPage merges each result into the state.
 * currentPage, marketId and loadJob are shared between onEvent and loadPage, so LoadMore relies on
 * an earlier Load to set marketId. A failure keeps the current list and sends a one-shot error
 * through the effect channel.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList

class MarketCommentsViewModel(
    private val repository: MarketRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(MarketCommentsUiState())
    val state: StateFlow<MarketCommentsUiState> = _state.asStateFlow()

    /**
     * Buffered, so sends from loadPage do not suspend while no collector is reading, until the
     * buffer fills; each effect reaches a single collector.
     */
    private val _effect = Channel<MarketCommentsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    private var currentPage = 1
    private var marketId = 0
    private var loadJob: Job? = null

    fun onEvent(event: MarketCommentsUiEvent) {
        when (event) {
            is MarketCommentsUiEvent.Load -> {
                // Cancels any in-flight request so a slow response for the previous market cannot
                // overwrite the new list.
                loadJob?.cancel()
                marketId = event.marketId
                currentPage = 1
                // Replaces the whole state, which clears the old market's comments; isLoading
                // stays true until page 1 answers, which blocks LoadMore.
                _state.update { MarketCommentsUiState(isLoading = true) }
                loadPage()
            }

            MarketCommentsUiEvent.LoadMore -> {
                // Guards against overlapping page requests, including the first page's, and against
                // paging past an empty page.
                if (_state.value.isLoading || _state.value.isLoadingMore || !_state.value.hasNextPage) return
                // The page number advances before the request and is rolled back on failure,
                // so a retry asks for the same page.
                currentPage++
                _state.update { it.copy(isLoadingMore = true) }
                loadPage()
            }
        }
    }

    private fun loadPage() {
        // Captured before launch, so the coroutine keeps this page even if currentPage changes.
        val page = currentPage
        loadJob = viewModelScope.launch {
            // Uses the page captured at launch; a new Load cancels this request.
            when (val result = repository.getMarketComments(marketId, page)) {
                is AppResult.Success -> {
                    // Page 1 replaces the list and later pages append, e.g. 20 held plus 20 new
                    // gives 40. An empty page sets hasNextPage false.
                    _state.update {
                        it.copy(
                            comments = if (page == 1) result.data.toImmutableList() else (
                                it.comments + result.data
                            ).toImmutableList(),
                            isLoading = false,
                            isLoadingMore = false,
                            hasNextPage = result.data.isNotEmpty(),
                        )
                    }
                }

                is AppResult.Failure -> {
                    // For example, a failed page 3 resets currentPage to 2, so the next LoadMore
                    // asks for page 3 again. Page 1 stays at 1.
                    if (page > 1) currentPage = page - 1
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    // A null error message is sent as an empty string.
                    _effect.send(MarketCommentsUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }
}
