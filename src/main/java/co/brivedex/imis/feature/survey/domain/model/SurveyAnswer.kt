/*
 * Holds one answer string given for the question with questionId.
 */
package co.brivedex.imis.feature.survey.domain.model

data class SurveyAnswer(val questionId: Int, val answer: String)
