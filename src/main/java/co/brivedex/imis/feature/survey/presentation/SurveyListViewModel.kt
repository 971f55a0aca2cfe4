/*
 * Drives the survey list screen: categories load once on creation and again on each Load event,
 * and each result lands in a StateFlow of SurveyListUiState. A tapped survey becomes a
 * NavigateToSurveyDetail effect sent over a channel, so the UI acts once per tap.
 */
package co.brivedex.imis.feature.survey.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyListViewModel(
    private val getSurveyCategoriesUseCase: GetSurveyCategoriesUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SurveyListUiState())
    val state: StateFlow<SurveyListUiState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each effect to only one collector, and effects sent while nothing
     * collects wait in the buffer instead of being dropped.
     */
    private val _effect = Channel<SurveyListUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    init {
        load()
    }

    fun onEvent(event: SurveyListUiEvent) {
        when (event) {
            SurveyListUiEvent.Load -> load()
            is SurveyListUiEvent.SurveyClicked -> viewModelScope.launch {
                _effect.send(SurveyListUiEffect.NavigateToSurveyDetail(event.surveyId))
            }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing the error here means a reload hides the old message while it runs.
            _state.update { it.copy(isLoading = true, error = null) }

            when (val result = getSurveyCategoriesUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(categories = result.data.toImmutableList(), isLoading = false)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }
}
