/*
 * Connects GiftsViewModel to GiftsScreen: it collects the screen state and the paged gifts flow,
 * then hands both to the screen and routes each UI event back through the view model's onEvent.
 */
package co.brivedex.imis.feature.gifts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.gifts.presentation.GiftsViewModel

@Composable
fun GiftsRoute(
    onBackClick: ( () -> Unit ) ? = null,
    toolbarTitle: String? = null,
    viewModel : GiftsViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val gifts = viewModel.gifts.collectAsLazyPagingItems()

    // Effects are collected but not handled on this screen.
    CollectUiEffect(viewModel.effect) { }

    GiftsScreen(
        state = state,
        gifts = gifts,
        onEvent = viewModel::onEvent,
        onBack = onBackClick,
        title = toolbarTitle,
    )

}
