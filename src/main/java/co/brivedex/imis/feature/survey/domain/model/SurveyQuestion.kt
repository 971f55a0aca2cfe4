/*
 * Survey question with its title, type string and answer options.
 */
package co.brivedex.imis.feature.survey.domain.model

data class SurveyQuestion(
    val id: Int,
    val title: String,
    val type: String,
    val options: List<String>,
)
