/*
 * Serializable request body wrapping the answers list posted by submitSurveyAnswers.
 */
package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubmitSurveyAnswersDto(
    val answers: List<SurveyAnswerDto>,
)
