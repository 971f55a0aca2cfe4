/*
 * Drives the survey screen. onEvent routes each SurveyUiEvent either to a synchronous state update
 * or to a coroutine in viewModelScope that calls a use case. Screen data lives in the state
 * StateFlow, while one-off outcomes (errors and a successful submit) go through a buffered channel
 * exposed as effect. Submission reads surveyId from state, and surveyId stays 0 until Load runs.
 */
package co.brivedex.imis.feature.survey.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyViewModel(
    private val getSurveyQuestionsUseCase: GetSurveyQuestionsUseCase,
    private val submitSurveyAnswersUseCase: SubmitSurveyAnswersUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SurveyUiState())
    val state: StateFlow<SurveyUiState> = _state.asStateFlow()

    /**
     * A Channel rather than state, so each effect reaches one collector once; BUFFERED lets send
     * queue effects while nobody collects, up to the buffer's capacity.
     */
    private val _effect = Channel<SurveyUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    fun onEvent(event: SurveyUiEvent) {
        when (event) {
            is SurveyUiEvent.Load ->
                loadQuestions(event.surveyId)

            is SurveyUiEvent.AnswerSelected ->
                _state.update {
                    // Adding a pair whose questionId is already present replaces the earlier
                    // answer, so each question keeps only its latest answer.
                    it.copy(answers = (it.answers + (event.questionId to event.answer)).toImmutableMap())
                }

            SurveyUiEvent.Next ->
                _state.update {
                    // Stops at the last page; with no questions, totalQuestions - 1 is -1, so the
                    // page stays at 0.
                    if (it.currentPage < it.totalQuestions - 1) it.copy(currentPage = it.currentPage + 1)
                    else it
                }

            SurveyUiEvent.Submit ->
                submitAnswers()

            SurveyUiEvent.DismissError ->
                _state.update { it.copy(error = null) }
        }
    }

    private fun loadQuestions(surveyId: Int) {
        viewModelScope.launch {
            // Marks loading and clears any earlier error before the suspending call, so the screen
            // can show progress in the meantime.
            _state.update { it.copy(surveyId = surveyId, isLoading = true, error = null) }

            when (val result = getSurveyQuestionsUseCase(surveyId)) {
                is AppResult.Success ->
                    _state.update {
                        // The page resets to 0 so a reload starts at the first question; answers
                        // already recorded are kept.
                        it.copy(isLoading = false, questions = result.data.toImmutableList(), currentPage = 0)
                    }

                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    // The message is kept in state until DismissError and is also sent once as an
                    // effect, where a null message becomes an empty string.
                    _effect.send(SurveyUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun submitAnswers() {
        // The snapshot is taken before launch, so answers selected after Submit are not part of
        // this submission.
        val current = _state.value
        viewModelScope.launch {
            _state.update { it.copy(isSubmitting = true) }

            // One SurveyAnswer per entry in answers; questions with no recorded answer are not
            // sent.
            val answerList = current.answers.map { (questionId, answerText) ->
                SurveyAnswer(questionId, answerText)
            }

            // On either outcome isSubmitting is cleared, and the result reaches the screen only as
            // an effect, never as state.
            when (val result = submitSurveyAnswersUseCase(current.surveyId, answerList)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSubmitting = false) }
                    _effect.send(SurveyUiEffect.SubmitSuccess)
                }

                is AppResult.Failure -> {
                    _state.update { it.copy(isSubmitting = false) }
                    _effect.send(SurveyUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
