package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.support.presentation.RulesViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Route wrapper for the Rules screen — resolves its ViewModel (Hilt) and
 * shows the rules HTML through [HtmlContentScreen].
 */
@Composable
fun RulesRoute(
    onNavigateBack: () -> Unit,
    viewModel: RulesViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, so an off-screen route does not
    // recompose on updates.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Retry calls load again on the same ViewModel; the screen state only changes through what
    // that call emits.
    HtmlContentScreen(
        title = stringResource(R.string.rules_title),
        state = state,
        onRetry = viewModel::load,
        onNavigateBack = onNavigateBack,
    )
}
