package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import co.brivedex.imis.feature.support.presentation.FaqsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Passes the FAQ view model's state and event handler straight to the screen, with no effects of
 * its own.
 */
@Composable
fun FaqsRoute(
    onNavigateBack: () -> Unit,
    model: FaqsViewModel = koinViewModel(),
) {
    val state by model.state.collectAsState()

    FaqsScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
