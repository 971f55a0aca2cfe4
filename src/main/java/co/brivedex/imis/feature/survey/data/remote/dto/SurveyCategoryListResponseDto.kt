package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One page of survey categories; a missing list decodes to null.
 */
@Serializable
data class SurveyCategoryListResponseDto(
    val categories: List<SurveyCategoryDto>? = null,
)
