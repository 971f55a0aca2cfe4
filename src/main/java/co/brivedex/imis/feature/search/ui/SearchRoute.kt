/*
 * Connects SearchViewModel to the SearchScreen composable. It collects the UI state and the
 * product and market paging flows, and passes user events back through model.onEvent. One-off
 * effects from model.effect are turned into navigation callbacks or snackbar messages.
 */
package co.brivedex.imis.feature.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.search.presentation.SearchUiEffect
import co.brivedex.imis.feature.search.presentation.SearchViewModel

@Composable
fun SearchRoute(
    onNavigateToProduct: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCheckout: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    onNavigateToCart: () -> Unit = {},
    model: SearchViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the state can lag until the
    // screen becomes visible again.
    val uiState by model.state.collectAsStateWithLifecycle()
    val products = model.products.collectAsLazyPagingItems()
    val markets = model.markets.collectAsLazyPagingItems()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Every effect goes through this single when, which decides between navigating and showing a
    // snackbar.
    co.brivedex.imis.core.ui.effect.CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is SearchUiEffect.NavigateToProduct ->
                onNavigateToProduct(effect.productId)

            is SearchUiEffect.NavigateToMarket ->
                onNavigateToMarket(effect.marketId)

            is SearchUiEffect.ShowMessage -> {
                // A null or blank message falls back to the effect's string resource. For example,
                // a message of "  " shows the fallback text.
                val text = effect.message
                    ?.takeIf(String::isNotBlank)
                    ?: context.getString(effect.fallbackResId)
                snackbar.show(text)
            }

            is SearchUiEffect.ShowError ->
                snackbar.showLong(effect.message)

            SearchUiEffect.NavigateToLogin -> {
                // The login-required notice is queued before navigation, so it is not skipped when
                // the screen leaves.
                snackbar.show(context.getString(R.string.auth_login_required))
                onNavigateToLogin()
            }

            SearchUiEffect.NavigateToCart ->
                onNavigateToCart()
        }
    }

    // The screen's generic onNavigate is bound to checkout. With the default no-op, that action
    // does nothing.
    SearchScreen(
        state = uiState,
        products = products,
        markets = markets,
        onEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onNavigate = onNavigateToCheckout,
    )
}
