package co.brivedex.imis.feature.survey.presentation

import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import nf.b_2
import of.g_2

/**
 * Defaults describe the screen before the first load finishes.
 */
data class SurveyListUiState(
    val categories: b_2<SurveyCategory> = g_2.T,
    val isLoading: Boolean = false,
    val error: String? = null,
)
