/*
 * Wires the favorites view model to the screen. It collects the paged bookmark flow and the state
 * flow as Compose values. It handles one-off effects by calling the navigation callbacks, showing
 * a snackbar or refreshing the paged list. Screen events go back to the model.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiEffect
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel

/**
 * افکت‌های صفحهٔ علاقه‌مندی‌ها را اجرا می‌کند؛ با [FavoritesUiEffect.RefreshBookmarks] لیست [androidx.paging.compose.LazyPagingItems.refresh] می‌شود.
 */
@Composable
fun FavoritesRoute(
    onNavigateToProduct: (Int) -> Unit,
    onNavigateToMarket: (Int) -> Unit = {},
    onNavigateBack: () -> Unit,
    onNavigateToCart: () -> Unit = {},
    model: FavoritesViewModel = hiltViewModel(),
) {
    // The effect handler below captures this same LazyPagingItems instance, so a RefreshBookmarks
    // effect reloads exactly the list the screen renders.
    val bookmarks = model.bookmarks.collectAsLazyPagingItems()
    val ui by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current
    CollectUiEffect(model.effect) { effect ->
        when (effect) {
            is FavoritesUiEffect.NavigateToProductDetail ->
                onNavigateToProduct(effect.productId)
            is FavoritesUiEffect.NavigateToMarketDetail ->
                onNavigateToMarket(effect.marketId)
            is FavoritesUiEffect.ShowError -> snackbar.showLong(effect.message)
            is FavoritesUiEffect.ShowMessage -> {
                // A null or blank message falls back to the resource string, so a message of "  "
                // shows the fallbackResId text instead.
                val m = effect.message?.takeIf { it.isNotBlank() } ?: context.getString(effect.fallbackResId)
                snackbar.show(m)
            }
            FavoritesUiEffect.RefreshBookmarks -> bookmarks.refresh()
        }
    }
    // Every screen event is forwarded unchanged to model::onEvent.
    FavoritesScreen(
        bookmarks = bookmarks,
        uiState = ui,
        onUiEvent = model::onEvent,
        onNavigateBack = onNavigateBack,
        onNavigateToCart = onNavigateToCart,
    )
}
