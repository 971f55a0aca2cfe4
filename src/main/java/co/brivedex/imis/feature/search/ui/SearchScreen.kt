/*
 * Draws the search screen from a hoisted state object and turns every user action into an event
 * passed to a single callback, so the screen holds no search state of its own. The search field,
 * the two-tab header and the result area sit in a scaffold. Queries of two characters or fewer
 * show only a prompt. Longer queries show either paged markets or paged products, each handling
 * its own loading, error and empty cases. Whenever the state carries a product for variant choice,
 * a selection sheet is composed after the scaffold, regardless of query length or tab.
 */
package co.brivedex.imis.feature.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisProductRowCard
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.feature.catalog.ui.toVariantSheetLines
import co.brivedex.imis.feature.search.presentation.SearchUiEvent
import co.brivedex.imis.feature.search.presentation.SearchUiState

/**
 * صفحهٔ جستجو: فیلد جستجو، تب‌های محصول و بازار، نتایج Paging و شیت انتخاب وارییشن.
 */
@Composable
fun SearchScreen(
    state: SearchUiState,
    products: LazyPagingItems<Product>,
    markets: LazyPagingItems<Market>,
    onEvent: (SearchUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigate: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Both tab titles are resolved once here, in the screen's composition, and then reused by the
    // tab text lambdas below.
    val productsTabTitle = stringResource(R.string.search_tab_products)
    val marketsTabTitle = stringResource(R.string.search_tab_markets)
    Scaffold(
        modifier = modifier,
        topBar = {
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.search_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The back icon has a null content description, so the button has no
                        // spoken label for accessibility services.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The field only shows state.query and reports edits as QueryChanged, so the shown
            // text changes only after the state holder puts the new query back into state.
            OutlinedTextField(
                value = state.query,
                onValueChange = { onEvent(SearchUiEvent.QueryChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = { Text(text = stringResource(R.string.search_hint)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            // The tab header appears only when the state allows the market tab; otherwise the
            // products list is the only result view.
            if (state.showMarketTab) {
                // Tab indices follow the order of the children: products is 0 and markets is 1,
                // matching the values sent in TabSelected.
                TabRow(selectedTabIndex = state.selectedTab) {
                    Tab(
                        selected = state.selectedTab == 0,
                        onClick = { onEvent(SearchUiEvent.TabSelected(0)) },
                        text = { Text(text = productsTabTitle) }
                    )
                    Tab(
                        selected = state.selectedTab == 1,
                        onClick = { onEvent(SearchUiEvent.TabSelected(1)) },
                        text = { Text(text = marketsTabTitle) }
                    )
                }
            }
            // برای عبارت‌های کوتاه‌تر از سه حرف فقط راهنما نمایش داده می‌شود
            if (state.query.length <= 2) {
                // For example, "ab" shows this prompt while "abc" falls through to the result
                // lists, so neither paged list is composed for short queries.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.search_empty_prompt),
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // This returns only from the scaffold content lambda, so the variant sheet after
                // the scaffold is still composed while the prompt is shown.
                return@Scaffold
            }
            // Markets need both conditions, so if the tab row is hidden while selectedTab is still
            // 1, products are shown.
            if (state.showMarketTab && state.selectedTab == 1) {
                MarketsTab(
                    markets = markets,
                    onMarketClick = { onEvent(SearchUiEvent.MarketClicked(it)) }
                )
            } else {
                ProductsTab(
                    products = products,
                    cartCounts = state.productCartCounts,
                    bookmarkOverrides = state.bookmarkOverrides,
                    onEvent = onEvent,
                    onNavigate = onNavigate
                )
            }
        }
    }
    // The property is copied into a local so the null check can narrow it to non-null for the
    // sheet arguments.
    val variantDialogProduct = state.variantDialogProduct
    if (variantDialogProduct != null) {
        // Each sheet callback forwards its argument as a matching variant event, and the counts
        // come from state, so the sheet's quantities change only after the state holder updates
        // them.
        ImisVariantSelectionSheet(
            productTitle = variantDialogProduct.title,
            varieties = variantDialogProduct.toVariantSheetLines(),
            counts = state.variantCounts,
            onDismiss = { onEvent(SearchUiEvent.DismissVariantDialog) },
            onAdd = { onEvent(SearchUiEvent.VariantSelected(it)) },
            onIncrement = { onEvent(SearchUiEvent.IncrementVariant(it)) },
            onDecrement = { onEvent(SearchUiEvent.DecrementVariant(it)) },
            onDelete = { onEvent(SearchUiEvent.DeleteVariant(it)) },
            onProceedToCheckout = { onEvent(SearchUiEvent.ProceedToCheckoutClicked) }
        )
    }
}


/**
 * Shared by both tabs for the case where a finished load has no items.
 */
@Composable
private fun EmptySearchResult(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.search_no_results),
            color = ImisColors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * One market row: a cropped image with an open or closed badge on top, then the title and an
 * optional rating and address beside it.
 */
@Composable
private fun MarketSearchCard(
    market: Market,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The market image is preferred and the logo is the fallback; if both are null, a null URL
    // goes to the image loader.
    val imageUrl = market.imageUrl ?: market.logoUrl
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingMd)
        ) {
            // Box stacks its children, so the badge drawn second overlays the top-end corner of
            // the image.
            Box(
                modifier = Modifier
                    .size(ImisDimens.size75, ImisDimens.size74)
                    .clip(MaterialTheme.shapes.small)
            ) {
                ImisAsyncImage(
                    url = imageUrl,
                    contentDescription = market.title,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                // The badge background and text both depend on isOpen: green with the open label,
                // or the error color with the closed label.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(ImisDimens.spacingXs)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(
                            if (market.isOpen) ImisColors.brandGreen
                            else ImisColors.stateError
                        )
                        .padding(horizontal = ImisDimens.spacingXs, vertical = ImisDimens.spacingXxs)
                ) {
                    Text(
                        text = stringResource(
                            if (market.isOpen) R.string.search_market_open
                            else R.string.search_market_closed
                        ),
                        color = ImisColors.surfaceWhite,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            Spacer(modifier.width(ImisDimens.spacingMd))
            // Weight 1 gives the text column the width left after the image and spacer, which lets
            // the one-line title ellipsize.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = market.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleSmall
                )
                // The rating line appears only for a non-null rating above zero, so an unrated
                // market (null or 0) shows no star.
                market.rating?.takeIf { it > 0 }?.let {
                    Spacer(Modifier.height(ImisDimens.spacingXxs))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_star),
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacing14),
                            tint = ImisColors.brandYellow
                        )
                        // The rating is formatted to one decimal with the default locale, so 3.76
                        // becomes "3.8", and digits follow the device locale.
                        Text(
                            text = "%.1f".format(it),
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The address line is skipped when it is null or blank and is cut to two lines
                // with an ellipsis.
                market.address?.takeIf { it.isNotBlank() }?.let {
                    Spacer(Modifier.height(ImisDimens.spacingXxs))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXxs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.LocationOn,
                            contentDescription = null,
                            modifier = Modifier.size(ImisDimens.spacing14),
                            tint = ImisColors.onSurfaceVariant
                        )
                        Text(
                            text = it,
                            color = ImisColors.onSurfaceVariant,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses among a full-screen loader, an error view, an empty message and the market list from the
 * paging load state.
 */
@Composable
private fun MarketsTab(
    markets: LazyPagingItems<Market>,
    onMarketClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The full loader is used only on the first load; a refresh that already has items keeps the
    // current list visible.
    val isInitialLoading = markets.loadState.refresh is LoadState.Loading && markets.itemCount == 0
    // The safe cast is null for any refresh state other than an error.
    val refreshError = markets.loadState.refresh as? LoadState.Error

    if (isInitialLoading) {
        LoadingBox(modifier = modifier.fillMaxSize())
    } else if (refreshError != null && markets.itemCount == 0) {
        // The error view replaces the list only when nothing is loaded; a null error message
        // becomes an empty string here. Retry reloads from the start.
        ErrorView(
            message = refreshError.error.message ?: "",
            onRetry = { markets.refresh() },
            modifier = modifier.fillMaxSize()
        )
    } else if (markets.itemCount == 0) {
        // This branch is reached when loading has finished without error or is paused and there
        // are zero markets.
        EmptySearchResult(modifier)
    } else {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
        ) {
            // Keys come from market ids, so ids must be unique within the loaded pages, because
            // lazy list keys cannot repeat. Reading markets[i] can trigger the next page load, and
            // a null placeholder draws nothing.
            items(count = markets.itemCount, key = markets.itemKey { it.id }) { i ->
                markets[i]?.let { m ->
                    MarketSearchCard(market = m, onClick = { onMarketClick(m.id) })
                }
            }
            // Adds a footer loader while the next page is being appended.
            if (markets.loadState.append is LoadState.Loading) {
                item { LoadingBox(modifier = Modifier.fillMaxWidth()) }
            }
        }
    }
}

/**
 * Maps a product onto the shared row card, passing the cart count, favorite flag and every
 * callback through unchanged.
 */
@Composable
private fun ProductSearchCard(
    product: Product,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int? = null,
    isBookmarked: Boolean = false,
    onAddClick: () -> Unit = {},
    onIncrementClick: () -> Unit = {},
    onDecrementClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onToggleFavoriteClick: () -> Unit = {}
) {
    // A null count is passed as cartQuantity for products that are not in the cart.
    ImisProductRowCard(
        title = product.title,
        imageUrl = product.imageUrl,
        price = product.price,
        finalPrice = product.finalPrice,
        discountPercent = product.discountPercent,
        shopTitle = product.marketTitle,
        existingNumber = product.existingNumber,
        modifier = modifier,
        imageHeight = ImisDimens.catalogProductRowImageSize,
        unit = product.unit,
        priceOverride = product.priceOverride,
        briefDescription = product.briefDescription,
        countInBox = product.countInBox,
        boxPrice = product.boxPrice,
        boxUnit = product.boxUnit,
        cartQuantity = count,
        isFavorite = isBookmarked,
        onClick = onClick,
        onAddToCart = onAddClick,
        onIncrement = onIncrementClick,
        onDecrement = onDecrementClick,
        onDelete = onRemoveClick,
        onFavoriteClick = onToggleFavoriteClick
    )
}

/**
 * Shows the product results and ties each row's cart and favorite actions to search events.
 */
@Composable
private fun ProductsTab(
    products: LazyPagingItems<Product>,
    cartCounts: Map<Int, Int>,
    bookmarkOverrides: Map<Int, Boolean>,
    onEvent: (SearchUiEvent) -> Unit,
    onNavigate: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Item content reads the maps through State, so it always sees the latest counts and bookmark
    // overrides from the parameters.
    val currentCartCounts by rememberUpdatedState(cartCounts)
    val currentBookmarkOverrides by rememberUpdatedState(bookmarkOverrides)

    // Unlike the markets tab, any refresh in progress or failed replaces the whole list, even when
    // items are already loaded.
    when (val refresh = products.loadState.refresh) {
        is LoadState.Loading -> {
            LoadingBox(modifier = modifier.fillMaxSize())
            return
        }
        is LoadState.Error -> {
            // A null error message falls back to the generic load-error string, and retry reloads
            // the paged products from the start.
            ErrorView(
                message = refresh.error.message
                    ?: stringResource(R.string.search_load_error),
                onRetry = { products.refresh() },
                modifier = modifier.fillMaxSize()
            )
            return
        }
        else -> Unit
    }

    // Reached only after the refresh succeeded or is idle, so zero items here means the query
    // truly matched no products.
    if (products.itemCount == 0 && products.loadState.refresh !is LoadState.Loading) {
        EmptySearchResult(modifier)
        return
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
    ) {
        // Rows are keyed by product id, so a duplicate id across pages is not allowed; null
        // placeholders draw nothing.
        items(
            count = products.itemCount,
            key = products.itemKey { it.id }
        ) { index ->
            products[index]?.let { product ->
                val count = currentCartCounts[product.id]
                // A local override wins over the product's own flag, so a bookmarked product with
                // an override of false shows as not bookmarked; with no override the product flag
                // is used.
                val isBookmarked = currentBookmarkOverrides[product.id] ?: product.isBookmarked
                // Groups the card's composition under the product id inside the keyed item.
                key(product.id) {
                    // The context is read during composition because a composition local cannot be
                    // read inside the non-composable click lambda.
                    val context = LocalContext.current
                    // A tap passes the price override, the context, a ProductClicked sender and
                    // onNavigate to handleProductNav, which decides what runs. The add and
                    // increment events carry the whole product, while decrement, remove and
                    // favorite events carry only its id.
                    ProductSearchCard(
                        product = product,
                        onClick = {
                            handleProductNav(
                                product.priceOverride,
                                context,
                                { onEvent(SearchUiEvent.ProductClicked(product.id)) },
                                onNavigate
                            )
                        },
                        count = count,
                        isBookmarked = isBookmarked,
                        onAddClick = { onEvent(SearchUiEvent.AddToCartClicked(product)) },
                        onIncrementClick = { onEvent(SearchUiEvent.IncrementProductInCart(product)) },
                        onDecrementClick = { onEvent(SearchUiEvent.DecrementProductInCart(product.id)) },
                        onRemoveClick = { onEvent(SearchUiEvent.RemoveProductFromCart(product.id)) },
                        onToggleFavoriteClick = { onEvent(SearchUiEvent.ToggleFavoriteClicked(product.id)) }
                    )
                }
            }
        }
        // Adds a footer loader while another page of products is being appended.
        if (products.loadState.append is LoadState.Loading) {
            item { LoadingBox(modifier = Modifier.fillMaxWidth()) }
        }
    }
}
