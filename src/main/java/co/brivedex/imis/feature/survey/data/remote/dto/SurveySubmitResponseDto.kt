package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The server's answer to a submitted survey; message is shown to the user.
 */
@Serializable
data class SurveySubmitResponseDto(
    val message: String? = null,
)
