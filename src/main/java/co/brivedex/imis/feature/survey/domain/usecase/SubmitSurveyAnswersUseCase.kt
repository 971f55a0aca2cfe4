/*
 * Sends a survey's answers, together with the survey id, to the repository and returns its
 * AppResult, whose success value is a String.
 */
package co.brivedex.imis.feature.survey.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class SubmitSurveyAnswersUseCase(private val repository: SurveyRepository) {
    suspend operator fun invoke(id: Int, answers: List<SurveyAnswer>): AppResult<String> =
        repository.submitSurveyAnswers(id, answers)
}
