/*
 * Fetches all survey categories by delegating straight to the repository and returning its
 * AppResult unchanged.
 */
package co.brivedex.imis.feature.survey.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class GetSurveyCategoriesUseCase(private val repository: SurveyRepository) {
    suspend operator fun invoke(): AppResult<List<SurveyCategory>> = repository.getSurveyCategories()
}
