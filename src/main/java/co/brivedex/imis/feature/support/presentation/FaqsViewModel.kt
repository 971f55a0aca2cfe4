/*
 * Keeps the FAQ screen state in a StateFlow and changes it only through onEvent, which the
 * constructor calls with Load so fetching starts at once. Loading runs in viewModelScope, marks
 * the state busy, calls the use case, then stores either the list or the failure message.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.usecase.GetFaqsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FaqsViewModel(
    private val getFaqsUseCase: GetFaqsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(FaqsUiState())
    val state: StateFlow<FaqsUiState> = _state.asStateFlow()

    init {
        onEvent(FaqsUiEvent.Load)
    }

    fun onEvent(event: FaqsUiEvent) {
        when (event) {
            FaqsUiEvent.Load -> loadFaqs()
            // Collapse the item if it is already expanded, otherwise expand it.
            is FaqsUiEvent.ToggleFaq -> _state.update { current ->
                current.copy(
                    expandedFaqId = event.id.takeIf { current.expandedFaqId != it },
                )
            }
            FaqsUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadFaqs() {
        viewModelScope.launch {
            // Clearing the old error here hides the previous message on a retry; existing faqs
            // stay shown while loading.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getFaqsUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(faqs = result.data.toImmutableList(), isLoading = false)
                }
                is AppResult.Failure -> _state.update {
                    // faqs is left as it was, so a failed reload keeps the earlier list.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }
}
