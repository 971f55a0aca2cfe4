/*
 * Connects the markets view model to the markets screen. It collects the model's state and paged
 * markets, and sends a RefreshLocation event from the location permission effect. It forwards
 * navigation effects to the caller's callback, and user events go back to the model through
 * onEvent.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketsUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel

@Composable
fun MarketsRoute(
    onNavigateToMarketDetail: (marketId: Int) -> Unit,
    model: MarketsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    val markets = model.markets.collectAsLazyPagingItems()

    MarketsLocationPermissionEffect(false) {
        model.onEvent(MarketsUiEvent.RefreshLocation)
    }

    // NavigateToMarketDetail is the only effect handled, and its marketId goes straight to the
    // navigation callback.
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is MarketsUiEffect.NavigateToMarketDetail -> onNavigateToMarketDetail(effect.marketId)
        }
    }

    MarketsScreen(
        state = state,
        markets = markets,
        onEvent = model::onEvent,
    )
}
