/*
 * Fetches rules HTML from the support repository and exposes it as observable screen state. It
 * loads once on creation and again on each load call.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.support.domain.repository.SupportRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RulesViewModel(
    private val repository: SupportRepository
) : ViewModel() {

    private val _state = MutableStateFlow(HtmlContentUiState())
    val state: StateFlow<HtmlContentUiState> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Clearing the error here keeps a retry from showing the previous failure while the
            // new request runs.
            _state.update { it.copy(isLoading = true, error = null) }
            // Both branches leave isLoading false, so the flag is only true while getRules is
            // suspended.
            when (val result = repository.getRules()) {
                is AppResult.Success -> {
                    _state.update {
                        it.copy(
                            html = result.data,
                            isLoading = false
                        )
                    }
                }

                is AppResult.Failure -> {
                    // On failure the earlier html is kept, so old content can stay visible beside
                    // the error.
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                }
            }
        }
    }
}
