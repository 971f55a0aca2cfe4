/*
 * Connects the FAQ screen to its Hilt-provided view model. It passes the collected state and
 * forwards events and back navigation unchanged.
 */
package co.brivedex.imis.feature.support.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import co.brivedex.imis.feature.support.presentation.FaqsViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FaqsRoute(
    onNavigateBack: () -> Unit,
    model: FaqsViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()

    FaqsScreen(
        state = state,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
    )
}
