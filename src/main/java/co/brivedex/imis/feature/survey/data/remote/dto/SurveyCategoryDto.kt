/*
 * Serializable survey category; missing fields decode as id 0 and null title, cover and
 * questions_count.
 */
package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyCategoryDto(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    @SerialName("questions_count") val questionsCount: Int? = null,
)
