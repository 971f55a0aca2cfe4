/*
 * User events for the survey list: reload, or a survey tapped.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyListUiEvent {
    data object Load : SurveyListUiEvent
    data class SurveyClicked(val surveyId: Int) : SurveyListUiEvent
}
