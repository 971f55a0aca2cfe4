package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One choice of a question; its text arrives under "options".
 */
@Serializable
data class SurveyQuestionOptionDto(
    val options: String? = null,
)
