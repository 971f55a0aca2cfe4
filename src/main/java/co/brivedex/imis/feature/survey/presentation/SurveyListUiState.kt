/*
 * Survey list screen state: loaded categories, a loading flag and an error message; defaults mean
 * an empty, idle, error-free screen.
 */
package co.brivedex.imis.feature.survey.presentation

import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SurveyListUiState(
    val categories: ImmutableList<SurveyCategory> = persistentListOf(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
