/*
 * Immutable snapshot of the survey screen, which SurveyViewModel replaces through copy. The
 * computed properties work out the shown question, its stored answer, whether it is the last one
 * and whether its answer is valid, all from currentPage, questions and answers.
 */
package co.brivedex.imis.feature.survey.presentation

import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class SurveyUiState(
    val surveyId: Int = 0,
    val questions: ImmutableList<SurveyQuestion> = persistentListOf(),
    val currentPage: Int = 0,
    val answers: ImmutableMap<Int, String> = persistentMapOf(),
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
) {
    // ─── Computed Properties ────────────────────────────────────────
    val currentQuestion: SurveyQuestion? get() = questions.getOrNull(currentPage)
    val currentAnswer: String get() = currentQuestion?.let { answers[it.id] } ?: ""
    /**
     * With no questions, questions.size - 1 is -1, so page 0 already counts as the last.
     */
    val isLastQuestion: Boolean get() = currentPage >= questions.size - 1
    val totalQuestions: Int get() = questions.size

    /**
     * Only dropdown and textarea questions need a non-blank answer; any other type, or no current
     * question, counts as valid.
     */
    val isAnswerValid: Boolean
        get() = when (currentQuestion?.type) {
            "dropdown" -> currentAnswer.isNotBlank()
            "textarea" -> currentAnswer.isNotBlank()
            else -> true
        }
}
