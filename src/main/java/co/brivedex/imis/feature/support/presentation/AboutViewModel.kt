/*
 * Loads the about-screen HTML from the support repository as soon as the view model is created and
 * exposes it as a read-only state flow.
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

/**
 * محتوای صفحه درباره اپلیکیشن.
 */
class AboutViewModel(
    private val repository: SupportRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(HtmlContentUiState())
    val state: StateFlow<HtmlContentUiState> = _state.asStateFlow()

    init {
        load()
    }

    /**
     * Public so the screen can retry. Each call clears the error and sets the loading flag, then
     * stores either the HTML or the failure message, clearing the flag in both branches. HTML from
     * an earlier load stays visible while reloading.
     */
    fun load() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = repository.getAbout()) {
                is AppResult.Success -> _state.update { it.copy(html = result.data, isLoading = false) }
                is AppResult.Failure -> _state.update {
                    it.copy(
                        error = result.error.message,
                        isLoading = false,
                    )
                }
            }
        }
    }
}
