/*
 * Keeps a product's FAQ list as paged state and loads it through the use case. load starts a fresh
 * page-1 fetch and loadMore asks for the next page. Both go through fetchPage, which writes
 * results into the state flow and sends failures as one-shot effects.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductFaqsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProductQuestionsViewModel(
    private val getFaqsUseCase: GetProductFaqsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(ProductQuestionsUiState())
    val state: StateFlow<ProductQuestionsUiState> = _state.asStateFlow()

    /**
     * Effects wait in a buffer and each reaches one collector, so an error is shown once rather
     * than replayed.
     */
    private val _effect = Channel<ProductQuestionsUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    private var fetchJob: Job? = null

    fun load(productId: Int) {
        // Skips the fetch when this product's FAQs are already loaded; an earlier empty result is
        // fetched again.
        if (_state.value.productId == productId && _state.value.faqs.isNotEmpty()) return
        _state.update {
            ProductQuestionsUiState(
                isLoading = true,
                productId = productId,
            )
        }
        // Cancels the previous request so a late reply for another product cannot overwrite this
        // state.
        fetchJob?.cancel()
        fetchPage(productId, page = 1)
    }

    fun loadMore() {
        val current = _state.value
        if (!current.hasMore || current.isLoadingMore || current.isLoading) return
        _state.update { it.copy(isLoadingMore = true) }
        fetchPage(current.productId, current.nextPage)
    }

    fun toggleFaq(faqId: Int) {
        _state.update {
            // Only one FAQ is open at a time; toggling the open one closes it.
            it.copy(expandedFaqId = if (it.expandedFaqId != faqId) faqId else null)
        }
    }

    private fun fetchPage(productId: Int, page: Int) {
        fetchJob = viewModelScope.launch {
            when (val result = getFaqsUseCase(productId, page)) {
                is AppResult.Success -> {
                    val items = result.data
                    // Page 1 replaces the list and later pages append, so 10 items then 4 give 14
                    // FAQs with hasMore false.
                    _state.update { current ->
                        current.withNextPage().copy(
                            faqs          = if (page == 1) items.toList() else (current.faqs + items).toList(),
                            isLoading     = false,
                            isLoadingMore = false,
                            // A full page of 10 means more may follow.
                            hasMore       = items.size >= 10,
                        )
                    }
                }
                is AppResult.Failure -> {
                    // Loaded FAQs stay on failure; clearing both flags keeps them from blocking a
                    // later loadMore.
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    _effect.send(
                        ProductQuestionsUiEffect.ShowError(
                            result.error.message ?: ""
                        )
                    )
                }
            }
        }
    }
}
