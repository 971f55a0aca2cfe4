package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One question; type names how it is answered ("dropdown", "textarea", ...). A missing id becomes
 * 0, other absent keys null.
 */
@Serializable
data class SurveyQuestionDto(
    val id: Int = 0,
    val title: String? = null,
    val type: String? = null,
    val options: List<SurveyQuestionOptionDto>? = null,
)
