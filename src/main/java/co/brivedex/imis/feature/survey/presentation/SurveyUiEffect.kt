package co.brivedex.imis.feature.survey.presentation

/**
 * One-time survey outcomes: a successful submit, or an error message to show.
 */
sealed interface SurveyUiEffect {
    data object SubmitSuccess : SurveyUiEffect
    data class ShowError(val message: String) : SurveyUiEffect
}
