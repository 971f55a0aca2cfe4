/*
 * Shows the user's saved items in two swipeable pages under a tab row. Page 0 lists bookmarked
 * products from a Paging stream, and page 1 lists favourite markets held in FavoritesUiState. The
 * screen holds no business state: every tap becomes a FavoritesUiEvent passed to onUiEvent, and
 * cart counts and markets come back through uiState. The pager state alone decides which tab is
 * selected, so swiping and tapping a tab stay in step.
 */
package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisMarketListCard
import co.brivedex.imis.core.ui.component.ImisProductCardModel
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiEvent
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState
import kotlinx.coroutines.launch

/**
 * Bookmarked products and favourite markets, one tab each. A product carries its cart counter, its
 * bookmark (tapped to remove) and, while out of stock, the pre-order action.
 */
@Composable
fun FavoritesScreen(
    bookmarks: LazyPagingItems<Product>,
    uiState: FavoritesUiState,
    onUiEvent: (FavoritesUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToCart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The page count is fixed at two, and it must match the two Tabs and the when branches below.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Tab clicks run in a scope tied to this composition because pager scrolling suspends; leaving
    // the screen cancels any scroll in flight.
    val scope = rememberCoroutineScope()
    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfaceLight) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { Text(stringResource(R.string.nav_favorites)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                    }
                },
                actions = {
                    IconButton(onClick = onNavigateToCart) {
                        Icon(
                            painter = painterResource(R.drawable.ic_cart),
                            contentDescription = stringResource(R.string.common_cart),
                        )
                    }
                },
            )
            // The highlighted tab follows pagerState.currentPage, so a swipe moves the indicator
            // with no extra state.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                // A tab's selected flag is only a comparison with currentPage. Its click just
                // launches the pager scroll, and the selection changes once the pager's current
                // page does.
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = { scope.launch { pagerState.animateScrollToProducts() } },
                    text = { Text(stringResource(R.string.favorites_tab_products)) },
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = { scope.launch { pagerState.animateScrollToMarkets() } },
                    text = { Text(stringResource(R.string.favorites_tab_markets)) },
                )
            }
            // weight(1f) gives the pager the height left by the bar and tabs, which each page then
            // fills with fillMaxSize.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                when (page) {
                    // Any page other than 0 shows markets.
                    0 -> ProductsPage(bookmarks, uiState, onUiEvent)
                    else -> MarketsPage(uiState, onUiEvent)
                }
            }
        }
    }
}

/**
 * Chooses one of four views, in this order: full-screen loading, full-screen error, the empty
 * text, then the list. Loading and error take over only while no items are held, so if a refresh
 * fails after 20 bookmarks were shown, those 20 stay on screen. Loading is checked before
 * emptiness so the empty text doesn't flash during the first load.
 */
@Composable
private fun ProductsPage(
    bookmarks: LazyPagingItems<Product>,
    uiState: FavoritesUiState,
    onUiEvent: (FavoritesUiEvent) -> Unit,
) {
    val refresh = bookmarks.loadState.refresh
    when {
        refresh is LoadState.Loading && bookmarks.itemCount == 0 -> LoadingBox(Modifier.fillMaxSize())
        // The error shows its own message when it has one and otherwise the empty-favourites text;
        // retry asks the paging items to repeat the failed load.
        refresh is LoadState.Error && bookmarks.itemCount == 0 -> ErrorView(
            message = refresh.error.message ?: stringResource(R.string.favorites_empty),
            onRetry = { bookmarks.retry() },
            modifier = Modifier.fillMaxSize(),
        )
        bookmarks.itemCount == 0 -> EmptyView(text = stringResource(R.string.favorites_empty), modifier = Modifier.fillMaxSize())
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            // Rows are keyed by product id, so removing a bookmark drops the right row and keeps
            // the scroll position. Reading bookmarks[index] also tells Paging which position is
            // shown, which drives loading of later pages. A null entry is a placeholder and draws
            // nothing.
            items(count = bookmarks.itemCount, key = bookmarks.itemKey { it.id }) { index ->
                val product = bookmarks[index] ?: return@items
                Column {
                    // Every row here is a bookmark, so isFavorite is fixed true and tapping the
                    // bookmark removes it. The cart quantity is looked up by id and is null when
                    // the product isn't in the cart. The add and plus buttons both send AddToCart.
                    ImisProductRowCard(
                        product = product.toCardModel(),
                        onClick = { onUiEvent(FavoritesUiEvent.ProductClicked(product.id)) },
                        cartQuantity = uiState.cartQuantities[product.id],
                        isFavorite = true,
                        onAddToCart = { onUiEvent(FavoritesUiEvent.AddToCart(product)) },
                        onIncrement = { onUiEvent(FavoritesUiEvent.AddToCart(product)) },
                        onDecrement = { onUiEvent(FavoritesUiEvent.DecrementInCart(product)) },
                        onDelete = { onUiEvent(FavoritesUiEvent.DecrementInCart(product)) },
                        onFavoriteClick = { onUiEvent(FavoritesUiEvent.RemoveProduct(product.id)) },
                    )
                    // Unavailable products get a full-width pre-order button under the card; the
                    // whole Product goes with the event.
                    if (!product.isAvailable) {
                        TextButton(
                            onClick = { onUiEvent(FavoritesUiEvent.Preorder(product)) },
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text(stringResource(R.string.product_preorder_tag)) }
                    }
                }
            }
            // While the next page loads, a footer spinner follows the last row.
            if (bookmarks.loadState.append is LoadState.Loading) {
                item { LoadingBox(Modifier.fillMaxWidth()) }
            }
        }
    }
}

/**
 * Uses the same order of checks as the products page, but driven by uiState: loading or error fill
 * the page only while the market list is empty, and retry sends LoadMarkets.
 */
@Composable
private fun MarketsPage(uiState: FavoritesUiState, onUiEvent: (FavoritesUiEvent) -> Unit) {
    when {
        uiState.isLoadingMarkets && uiState.markets.isEmpty() -> LoadingBox(Modifier.fillMaxSize())
        uiState.marketsError != null && uiState.markets.isEmpty() -> ErrorView(
            message = uiState.marketsError,
            onRetry = { onUiEvent(FavoritesUiEvent.LoadMarkets) },
            modifier = Modifier.fillMaxSize(),
        )
        uiState.markets.isEmpty() -> EmptyView(text = stringResource(R.string.favorites_markets_empty), modifier = Modifier.fillMaxSize())
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            // Rows are keyed by market id. The card shows the logo when present, with the market
            // image as the fallback, and the address takes the place of the description when it
            // exists. The bookmark tap removes the market by id.
            items(uiState.markets, key = Market::id) { market ->
                ImisMarketListCard(
                    title = market.title,
                    imageUrl = market.logoUrl ?: market.imageUrl,
                    defaultImageUrl = market.imageUrl,
                    description = market.address ?: market.description,
                    productCount = market.productsCount,
                    rating = market.rating,
                    onClick = { onUiEvent(FavoritesUiEvent.MarketClicked(market.id)) },
                    isFavorite = true,
                    onFavoriteClick = { onUiEvent(FavoritesUiEvent.RemoveMarket(market.id)) },
                    favoriteId = market.id.toString(),
                )
            }
        }
    }
}

/**
 * Copies the fields the row card needs; the product's marketTitle becomes shopTitle.
 */
private fun Product.toCardModel() = ImisProductCardModel(
    title = title,
    imageUrl = imageUrl,
    price = price,
    finalPrice = finalPrice,
    discountPercent = discountPercent,
    shopTitle = marketTitle,
    existingNumber = existingNumber,
    unit = unit,
    priceOverride = priceOverride,
    briefDescription = briefDescription,
    countInBox = countInBox,
    boxPrice = boxPrice,
    boxUnit = boxUnit,
)
