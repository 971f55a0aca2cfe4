/*
 * One-shot effect asking the UI to open a survey's detail.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyListUiEffect {
    data class NavigateToSurveyDetail(val surveyId: Int) : SurveyListUiEffect
}
