/*
 * Connects the survey screen to its view model. It asks the view model to load the given survey,
 * draws SurveyScreen from the collected state and sends UI events back. One-shot effects become
 * snackbars and navigation.
 */
package co.brivedex.imis.feature.survey.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.survey.presentation.SurveyUiEffect
import co.brivedex.imis.feature.survey.presentation.SurveyUiEvent
import co.brivedex.imis.feature.survey.presentation.SurveyViewModel

@Composable
fun SurveyRoute(
    surveyId: Int,
    onSubmitted: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SurveyViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle pauses collection while the screen's lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on surveyId, so the load runs once per id and again only when a different id arrives,
    // not on each recomposition.
    LaunchedEffect(surveyId) { viewModel.onEvent(SurveyUiEvent.Load(surveyId)) }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            // The confirmation snackbar is requested before onSubmitted hands control back to the
            // caller.
            SurveyUiEffect.SubmitSuccess -> {
                snackbar.show(context.getString(R.string.survey_submitted))
                onSubmitted()
            }

            is SurveyUiEffect.ShowError -> snackbar.showLong(effect.message)
        }
    }

    SurveyScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
