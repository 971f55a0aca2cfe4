/*
 * Connects the survey list screen to its Hilt-provided view model: the view model's state is
 * collected and rendered, user events are sent back to it, and its navigation effects are turned
 * into the caller's callbacks.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyListUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SurveyListRoute(
    onNavigateToSurveyDetail: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    model: SurveyListViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so it pauses while the screen is below started and resumes
    // with the latest value.
    val state by model.state.collectAsStateWithLifecycle()
    val effect = model.effect

    // The detail navigation effect passes its survey id straight to the caller's callback.
    CollectUiEffect(effect) {
        when (it) {
            is SurveyListUiEffect.NavigateToSurveyDetail -> onNavigateToSurveyDetail(it.surveyId)
        }
    }

    SurveyListScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack
    )
}
