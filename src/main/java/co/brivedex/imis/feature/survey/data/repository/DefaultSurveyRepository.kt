/*
 * Maps the survey API onto the domain repository: each method wraps its API call in the safe
 * caller's envelope and returns a Failure as it is. A Success payload is turned into domain models
 * or a message, with missing fields given defaults so callers get no nulls.
 */
package co.brivedex.imis.feature.survey.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.survey.data.remote.SurveyApi
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyAnswerDto
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class DefaultSurveyRepository(
    private val api: SurveyApi,
    private val safeApiCaller: SafeApiCaller,
) : SurveyRepository {

    override suspend fun getSurveyCategories(): AppResult<List<SurveyCategory>> {
        // data is the unwrapped SurveyCategoryListResponseDto; its categories hold the list.
        return when (val result = safeApiCaller.envelope { api.getSurveyCategories() }) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(
                (result.data?.categories ?: emptyList()).map {
                    // A null category list gives an empty list, a null title gives "" and a null
                    // questionsCount gives 0, so a bare response becomes Success(emptyList()) and
                    // not a failure.
                    SurveyCategory(
                        id = it.id,
                        title = it.title.orEmpty(),
                        cover = it.cover,
                        questionsCount = it.questionsCount ?: 0,
                    )
                },
            )
        }
    }

    override suspend fun getSurveyQuestions(surveyId: Int): AppResult<List<SurveyQuestion>> {
        return when (val result = safeApiCaller.envelope { api.getSurveyQuestions(surveyId) }) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(
                // The questions come as a nested list; only the first inner list is used.
                (result.data?.firstOrNull() ?: emptyList()).map {
                    SurveyQuestion(
                        id = it.id,
                        title = it.title.orEmpty(),
                        type = it.type.orEmpty(),
                        options = it.options.orEmpty().mapNotNull { opt -> opt.options },
                    )
                },
            )
        }
    }

    override suspend fun submitSurveyAnswers(
        surveyId: Int,
        answers: List<SurveyAnswer>,
    ): AppResult<String> {
        // Answers are sent in the order given, one DTO per answer; an empty list still goes out as
        // an empty submission.
        val dto = SubmitSurveyAnswersDto(
            answers = answers.map { SurveyAnswerDto(it.questionId, it.answer) },
        )
        // A Success with null data or a null message yields an empty string.
        return when (val result =
            safeApiCaller.envelope { api.submitSurveyAnswers(surveyId, dto) }) {
            is AppResult.Failure -> result
            is AppResult.Success -> AppResult.Success(result.data?.message.orEmpty())
        }
    }
}
