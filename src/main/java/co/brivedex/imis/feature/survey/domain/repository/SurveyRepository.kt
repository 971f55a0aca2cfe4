/*
 * Declares the survey data contract: listing categories, fetching one survey's questions and
 * submitting its answers, each a suspend call whose outcome comes back as an AppResult value. The
 * surveyId is the only link between the questions fetched and the answers sent.
 */
package co.brivedex.imis.feature.survey.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion

interface SurveyRepository {
    suspend fun getSurveyCategories(): AppResult<List<SurveyCategory>>

    /**
     * Questions are fetched per survey, keyed by surveyId.
     */
    suspend fun getSurveyQuestions(surveyId: Int): AppResult<List<SurveyQuestion>>

    /**
     * The answers are sent together for one survey, and the call yields the server's String result
     * on success.
     */
    suspend fun submitSurveyAnswers(surveyId: Int, answers: List<SurveyAnswer>): AppResult<String>
}
