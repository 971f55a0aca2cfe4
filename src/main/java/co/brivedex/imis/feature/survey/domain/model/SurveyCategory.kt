/*
 * Survey category summary: title, optional cover and its question count.
 */
package co.brivedex.imis.feature.survey.domain.model

data class SurveyCategory(
    val id: Int,
    val title: String,
    val cover: String?,
    val questionsCount: Int,
)
