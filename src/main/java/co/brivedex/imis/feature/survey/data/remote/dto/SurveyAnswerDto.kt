/*
 * One submitted answer; questionId serializes as question_id, with the answer as text.
 */
package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswerDto(
    @SerialName("question_id")
    val questionId: Int,
    val answer: String,
)
