/*
 * Connects the catalog screen to its ViewModel. It collects the state and two paging streams and
 * forwards the navigation arguments as events. It reports load outcomes back so the ViewModel can
 * refine which tabs show, and it turns one-shot effects into snackbars or navigation callbacks.
 * The markets list and location refreshes are used only in multi-shop mode.
 */
package co.brivedex.imis.feature.catalog.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEffect
import co.brivedex.imis.feature.catalog.presentation.CatalogUiEvent
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel
import co.brivedex.imis.feature.markets.ui.MarketsLocationPermissionEffect

@Composable
fun CatalogRoute(
    initialCategoryId: Int?,
    initialMarketId: Int?,
    initialBrandId: Int? = null,
    initialTagId: Int? = null,
    initialQuery: String?,
    initialShowProductsTab: Boolean = true,
    initialShowMarketsTab: Boolean = true,
    initialTab: Int = 0,
    initialCategoryEmpty: Boolean = false,
    searchQuery: String? = null,
    onNavigateToProduct: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit = {},
    onNavigateToCart: () -> Unit = {},
    onNavigateToSearch: () -> Unit = {},
    onNavigateToMarket: (Int) -> Unit = {},
    viewModel: CatalogViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Both paging streams are collected even outside multi-shop mode; the markets items are simply
    // not handed to the screen then.
    val products = viewModel.products.collectAsLazyPagingItems()
    val markets = viewModel.markets.collectAsLazyPagingItems()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Push only the navigation arguments that were actually provided into the ViewModel.
    LaunchedEffect(
        initialCategoryId,
        initialMarketId,
        initialBrandId,
        initialTagId,
        initialQuery,
        initialShowProductsTab,
        initialShowMarketsTab,
        initialTab,
        initialCategoryEmpty,
    ) {
        // Each non-null argument becomes its own event, sent in this order. A null argument sends
        // nothing, so the ViewModel keeps its current value. Any change to a key reruns the whole
        // block and resends every present argument.
        initialCategoryId?.let { viewModel.onEvent(CatalogUiEvent.CategorySelected(it)) }
        initialMarketId?.let { viewModel.onEvent(CatalogUiEvent.MarketSelected(it)) }
        initialBrandId?.let { viewModel.onEvent(CatalogUiEvent.BrandSelected(it)) }
        initialTagId?.let { viewModel.onEvent(CatalogUiEvent.TagSelected(it)) }
        initialQuery?.let { viewModel.onEvent(CatalogUiEvent.InitialQuerySet(it)) }

        if (initialCategoryId != null) {
            // Apply initial tab config only when opening catalog by category navigation.
            viewModel.onEvent(
                CatalogUiEvent.ApplyInitialTabConfig(
                    showProductsTab = initialShowProductsTab,
                    showMarketsTab = initialShowMarketsTab,
                    initialTab = initialTab,
                    showEmpty = initialCategoryEmpty,
                ),
            )
        }
    }

    // The refresh load states and item counts are keys, so this reruns after every load transition
    // or size change and sends a fresh refinement event each time.
    LaunchedEffect(
        state.isMultiShopMode,
        state.showProductsTab,
        state.showMarketsTab,
        state.showCategoryEmpty,
        state.selectedCategoryId,
        products.loadState.refresh,
        products.itemCount,
        markets.loadState.refresh,
        markets.itemCount,
    ) {
        if (!state.isMultiShopMode) return@LaunchedEffect
        // Refinement only happens for a real category that is not already marked empty.
        if (state.showCategoryEmpty || state.selectedCategoryId == null) return@LaunchedEffect

        val productsError = products.loadState.refresh is LoadState.Error
        // A hidden markets tab counts as an error, so markets never hold back refinement. For
        // example, with showMarketsTab false and markets still Loading, marketsLoaded is true and
        // hasMarkets reflects whatever count is present.
        val marketsError = !state.showMarketsTab || markets.loadState.refresh is LoadState.Error
        viewModel.onEvent(
            CatalogUiEvent.RefineTabsAfterLoad(
                hasProducts = products.itemCount > 0,
                hasMarkets = markets.itemCount > 0,
                // A failed load has finished too: it counts as loaded with no items.
                productsLoaded = productsError || products.loadState.refresh is LoadState.NotLoading,
                marketsLoaded = marketsError || markets.loadState.refresh is LoadState.NotLoading,
            ),
        )
    }

    // The location effect is composed only in multi-shop mode. When location becomes ready, it
    // asks the ViewModel to refresh market location.
    if (state.isMultiShopMode) {
        MarketsLocationPermissionEffect(
            requestIfMissing = false,
            onLocationReady = { viewModel.onEvent(CatalogUiEvent.RefreshMarketLocation) },
        )
    }

    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is CatalogUiEffect.NavigateToProductDetail -> onNavigateToProduct(effect.productId)
            is CatalogUiEffect.ShowError -> snackbar.showLong(effect.message)
            // The login-required notice is shown first, then navigation to login follows.
            CatalogUiEffect.NavigateToLogin -> {
                snackbar.show(context.getString(R.string.auth_login_required))
                onNavigateToLogin()
            }
            is CatalogUiEffect.ShowMessage -> {
                // A null or blank message falls back to the effect's string resource, so the
                // snackbar never shows empty text.
                val text = effect.message?.takeIf { it.isNotBlank() } ?: context.getString(effect.fallbackResId)
                snackbar.show(text)
            }
            CatalogUiEffect.NavigateToCart -> onNavigateToCart()
            is CatalogUiEffect.NavigateToMarketDetail -> onNavigateToMarket(effect.marketId)
        }
    }

    // The markets list is null outside multi-shop mode. searchQuery is passed through unchanged as
    // quickSearchQuery.
    CatalogScreen(
        state = state,
        products = products,
        markets = if (state.isMultiShopMode) markets else null,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        onNavigateToSearch = onNavigateToSearch,
        quickSearchQuery = searchQuery,
    )
}
