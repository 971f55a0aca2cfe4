/*
 * Loads questions for the survey with the given id, passing it to the repository and returning its
 * AppResult unchanged.
 */
package co.brivedex.imis.feature.survey.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class GetSurveyQuestionsUseCase(private val repository: SurveyRepository) {
    suspend operator fun invoke(id: Int): AppResult<List<SurveyQuestion>> = repository.getSurveyQuestions(id)
}
