/*
 * Renders the detail screen for one market, identified by id. The route composable sends a load
 * event to the view model, collects its state, and picks between a loading box, an error view with
 * retry, and the full content, depending on whether market data exists yet. The stateless content
 * composable lays out social links, an auto-advancing image pager, a horizontal product strip with
 * cart and bookmark controls, cards for description, hours, address and map, a comments entry and
 * a sticky call bar. It sends each user action back as a market or product id, or as a view-model
 * event. One-shot view-model effects become snackbar messages, and a flag local to the route opens
 * the working-hours bottom sheet.
 */
package co.brivedex.imis.feature.markets.ui

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.model.market.MarketWorkHour
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.HtmlContentNavigation
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisFavoriteIcon
import co.brivedex.imis.core.ui.component.ImisRelatedProductCard
import co.brivedex.imis.core.ui.component.ImisRelatedProductCardModel
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.LocalFavoritesEnabled
import co.brivedex.imis.core.ui.component.LocalNeshanEnabled
import co.brivedex.imis.core.ui.component.NeshanStaticMap
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.core.ui.util.handleProductNav
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.presentation.MarketDetailUiEffect
import co.brivedex.imis.feature.markets.presentation.MarketDetailUiEvent
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel
import kotlinx.coroutines.delay
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * One entry in the social links row. SocialLinksRow creates an entry only for a channel whose
 * market field is non-blank. Its onClick closes over the composition's Context to start an outside
 * activity.
 */
private data class SocialItem(
    val label: String,
    @param:DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)

/**
 * Stateful entry point. It owns the view model, the snackbar bridge and the working-hours sheet
 * flag, and passes only plain data and callbacks down to MarketDetailContent. The
 * ExperimentalMaterial3Api opt-in covers ModalBottomSheet and rememberModalBottomSheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketDetailRoute(
    marketId: Int,
    neshanApiKey: String,
    onNavigateToProducts: (Int) -> Unit,
    onNavigateToProductDetail: (Int) -> Unit,
    onPriceOverrideClick: () -> Unit = {},
    onNavigateToComments: (Int) -> Unit,
    onNavigateToHtmlContent: () -> Unit = {},
    onNavigateBack: () -> Unit,
    onNavigateToCart: () -> Unit = {},
    viewModel: MarketDetailViewModel = hiltViewModel(),
) {
    // Each new state emission recomposes this function. Reading state inside the click lambdas
    // below reads the current value at click time, not the value at composition time.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val snackbar = LocalImisSnackbar.current

    // Keyed on marketId, so Load is sent on first composition and again only when the id changes,
    // not on every recomposition. The retry button sends the same event with force = true; this
    // call leaves force at its default.
    LaunchedEffect(marketId) {
        viewModel.onEvent(MarketDetailUiEvent.Load(marketId))
    }
    // Effects are one-shot and not part of state. Errors use the long snackbar and plain messages
    // use the short one.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            is MarketDetailUiEffect.ShowError -> snackbar.showLong(effect.message)
            is MarketDetailUiEffect.ShowMessage -> snackbar.show(effect.message)
        }
    }

    // Kept only in the composition. The hours button sets it and the sheet's dismiss request
    // clears it.
    var showWorkingHoursSheet by remember { mutableStateOf(false) }
    // Resolved here because stringResource can only be called from composable code. The title
    // falls back to this text while market is still null, during the first load or after a failed
    // one.
    val fallbackTitle = stringResource(R.string.market_detail_title_fallback)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ImisColors.surfacePage,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The toolbar sits outside the when below, so the title, rating, favorite and cart
            // actions appear in every state. They read null-safe market fields and fall back to
            // the title text, a zero rating and not-favorite.
            ImisTopAppBar(
                title = {
                    Text(
                        text = state.market?.title ?: fallbackTitle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    DetailToolbarActions(
                        cartCount = state.cartCount,
                        rating = state.market?.rating,
                        isFavorite = state.market?.isFavorite == true,
                        isTogglingFavorite = state.isTogglingFavorite,
                        onCartClick = onNavigateToCart,
                        onFavoriteClick = { viewModel.onEvent(MarketDetailUiEvent.ToggleFavorite) },
                    )
                },
            )
            // Branch order matters. A market already held wins over the loading and error flags,
            // so a reload or a failed refresh keeps showing content rather than a spinner or error
            // page. Only without a market do isLoading and error take over. The else covers the
            // case where nothing is loading, no error is set and no market exists yet, for example
            // before Load is handled.
            when {
                state.isLoading && state.market == null -> LoadingBox(modifier = Modifier.fillMaxSize())
                state.error != null && state.market == null -> {
                    // The !! relies on the error check in this branch's condition. Retry forces a
                    // reload of the same marketId.
                    ErrorView(
                        message = state.error!!,
                        onRetry = { viewModel.onEvent(MarketDetailUiEvent.Load(marketId, force = true)) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Id-based callbacks read state.market!!.id when tapped rather than capturing an
                // id here. They can only fire while this branch is shown, which means a market is
                // present.
                state.market != null -> MarketDetailContent(
                    market = state.market!!,
                    products = state.products,
                    productCartCounts = state.productCartCounts,
                    bookmarkOverrides = state.bookmarkOverrides,
                    neshanApiKey = neshanApiKey,
                    onShowWorkingHours = { showWorkingHoursSheet = true },
                    onNavigateToProducts = { onNavigateToProducts(state.market!!.id) },
                    onProductClick = onNavigateToProductDetail,
                    onPriceOverrideClick = onPriceOverrideClick,
                    onNavigateToComments = { onNavigateToComments(state.market!!.id) },
                    onDescriptionClick = {
                        val description = state.market?.description?.takeIf { it.isNotBlank() }
                        if (description != null) {
                            // Runs only for a non-blank description; an empty or blank one makes
                            // the tap do nothing. The title comes from context.getString because
                            // this is a click lambda, where stringResource cannot be called. The
                            // content is prepared before onNavigateToHtmlContent is called.
                            HtmlContentNavigation.prepare(
                                context.getString(R.string.product_description_title),
                                description,
                                viewModel.htmlContentBaseUrl,
                            )
                            onNavigateToHtmlContent()
                        }
                    },
                    onToggleBookmark = { viewModel.onEvent(MarketDetailUiEvent.ToggleProductBookmark(it)) },
                    onAddToCart = { viewModel.onEvent(MarketDetailUiEvent.AddProductToCart(it)) },
                    onIncrementInCart = { viewModel.onEvent(MarketDetailUiEvent.IncrementProductInCart(it)) },
                    onDecrementInCart = { viewModel.onEvent(MarketDetailUiEvent.DecrementProductInCart(it)) },
                    onRemoveFromCart = { viewModel.onEvent(MarketDetailUiEvent.RemoveProductFromCart(it)) },
                )
                else -> LoadingBox(modifier = Modifier.fillMaxSize())
            }
        }
    }

    // The sheet needs both the flag and a market. If the market turns null while the flag is set,
    // the sheet disappears but the flag stays true, so the sheet comes back when a market returns.
    // The sheet state is created inside this block, so each opening starts fresh.
    if (showWorkingHoursSheet && state.market != null) {
        ModalBottomSheet(
            onDismissRequest = { showWorkingHoursSheet = false },
            sheetState = rememberModalBottomSheetState(),
            containerColor = ImisColors.surfaceWhite,
            contentColor = ImisColors.textH1,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // Passes the market's hoursWork list unchanged; the sheet shows rows in list order.
            WorkingHoursSheet(hours = state.market!!.hoursWork)
        }
    }
}

/**
 * Stateless layout for a loaded market. An outer column splits into a weighted scrolling column
 * and an optional call bar, so the bar stays pinned at the bottom while the content scrolls. Cart
 * counts and bookmark overrides are maps keyed by product id; a missing key means no count, or no
 * override of the server value.
 */
@Composable
private fun MarketDetailContent(
    modifier: Modifier = Modifier,
    market: Market,
    products: List<MarketProduct>,
    productCartCounts: Map<Int, Int>,
    bookmarkOverrides: Map<Int, Boolean>,
    neshanApiKey: String,
    onShowWorkingHours: () -> Unit,
    onNavigateToProducts: () -> Unit,
    onProductClick: (Int) -> Unit,
    onPriceOverrideClick: () -> Unit = {},
    onNavigateToComments: () -> Unit,
    onDescriptionClick: () -> Unit = {},
    onToggleBookmark: (Int) -> Unit,
    onAddToCart: (Int) -> Unit,
    onIncrementInCart: (Int) -> Unit,
    onDecrementInCart: (Int) -> Unit,
    onRemoveFromCart: (Int) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column all the height the call bar does not take. This
        // keeps the bar visible however long the content is.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            SocialLinksRow(market = market)

            // The pager and both spacers around it are skipped when there are no images, so an
            // empty image list leaves no gap.
            if (market.images.isNotEmpty()) {
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                MarketCoverPager(
                    images = market.images,
                    contentDescription = market.title,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            }

            // The header, strip and trailing spacer are all skipped when the product list is
            // empty.
            if (products.isNotEmpty()) {
                ProductsHeader(
                    onClick = onNavigateToProducts,
                )
                Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
                ) {
                    // key(product.id) ties each card's composition state to its product. If the
                    // list is reordered or an item is inserted, remembered card state does not
                    // move to a different product.
                    products.forEach { product ->
                        key(product.id) {
                            // The Context is read here because handleProductNav takes it as an
                            // argument. handleProductNav decides, from priceOverride, whether to
                            // open the product detail or call onPriceOverrideClick.
                            val context = LocalContext.current
                            // count is null when the product has no entry in productCartCounts.
                            // isFavorite prefers the local override to the server flag. For
                            // example, isBookmarked = false with an override of true shows the
                            // product as a favorite.
                            ImisRelatedProductCard(
                                product = product.toRelatedCardModel(),
                                onClick = {
                                    handleProductNav(
                                        product.priceOverride,
                                        context,
                                        { onProductClick(product.id) },
                                        onPriceOverrideClick,
                                    )
                                },
                                width = ImisDimens.marketDetailProductCardWidth,
                                height = ImisDimens.marketDetailProductImageHeight,
                                count = productCartCounts[product.id],
                                isFavorite = bookmarkOverrides[product.id] ?: product.isBookmarked,
                                onAddToCart = { onAddToCart(product.id) },
                                onIncrement = { onIncrementInCart(product.id) },
                                onDecrement = { onDecrementInCart(product.id) },
                                onDelete = { onRemoveFromCart(product.id) },
                                onFavoriteClick = { onToggleBookmark(product.id) },
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
            }

            // The description and address checks treat null and whitespace-only text the same.
            // Copying the coordinates into locals lets showMap's null checks apply to the exact
            // values later passed to the map.
            val hasDescription = !market.description.isNullOrBlank()
            val hasAddress = !market.address.isNullOrBlank()
            val lat = market.lat
            val lng = market.lng
            // The map needs the feature flag from LocalNeshanEnabled and both coordinates. If
            // either coordinate is null, only the address text, if any, is shown.
            val showMap = LocalNeshanEnabled.current && lat != null && lng != null

            // This card is always shown because its hours row has no condition.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
                elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The description row is clickable across its full width. Its divider belongs
                    // to it, so no stray divider appears above the hours row when there is no
                    // description.
                    if (hasDescription) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = onDescriptionClick)
                                .padding(ImisDimens.spacingLg),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.product_description_title),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.iconLg),
                                tint = ImisColors.textDisabled,
                            )
                        }
                        HorizontalDivider()
                    }
                    // Shown even when hoursWork is empty; the sheet then holds only its title.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(ImisDimens.spacingLg),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.market_detail_hours_title),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        TextButton(onClick = onShowWorkingHours) {
                            Text(text = stringResource(R.string.market_detail_hours_show))
                        }
                    }
                    // This block and its leading divider appear if an address, a map or both are
                    // present. A market with neither ends the card at the hours row.
                    if (hasAddress || showMap) {
                        HorizontalDivider()
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(ImisDimens.spacingLg),
                            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                        ) {
                            if (hasAddress) {
                                Text(
                                    text = market.address ?: "",
                                    color = ImisColors.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // The !! operators rely on showMap having checked both coordinates for
                            // null.
                            if (showMap) {
                                NeshanStaticMap(
                                    lat!!,
                                    lng!!,
                                    neshanApiKey,
                                    Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))

            // The comments card depends only on market.enableComments, not on the count. A market
            // with zero comments still shows the row, and tapping it navigates.
            if (market.enableComments) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.screenPaddingHorizontal),
                    shape = MaterialTheme.shapes.medium,
                    colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
                    elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onNavigateToComments)
                            .padding(ImisDimens.spacingLg),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.market_detail_comments_title),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The count is formatted with toPersianString before it is inserted
                            // into the localized count text.
                            Text(
                                text = stringResource(
                                    R.string.market_detail_comments_count,
                                    market.commentsCount.toPersianString(),
                                ),
                                color = ImisColors.textBodyMuted,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = null,
                                modifier = Modifier.size(ImisDimens.iconLg),
                                tint = ImisColors.textDisabled,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(ImisDimens.spacingMd))
            }
        }
        // The call bar sits outside the scrolling column, so it stays fixed. It appears only for a
        // non-blank phone, and phone!! relies on that check. Zero horizontal padding lets the
        // bordered button span the full width.
        if (!market.phone.isNullOrBlank()) {
            ImisStickyBottomBar(horizontalPadding = ImisDimens.spacingNone) {
                CallButton(
                    title = market.title,
                    phone = market.phone!!,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Toolbar actions in order: rating, a thin divider, an optional favorite toggle and the cart
 * button with its badge count.
 */
@Composable
private fun DetailToolbarActions(
    cartCount: Int,
    rating: Float?,
    isFavorite: Boolean,
    isTogglingFavorite: Boolean,
    onCartClick: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    val iconTint = ImisColors.textBodyMuted
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = ImisDimens.spacingSm),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconLg),
                tint = ImisColors.brandYellow,
            )
            Spacer(modifier = Modifier.width(ImisDimens.spacingXs))
            // A null rating shows as zero. For example, 4.5f becomes "4.5" and null becomes "0.0",
            // then toPersianDigits converts the digits for display.
            val ratingValue = rating ?: 0f
            val wholeRating = ratingValue.toInt()
            // Whole ratings are shown with a trailing ".0".
            Text(
                text = (if (ratingValue == wholeRating.toFloat()) "${wholeRating}.0" else ratingValue.toString())
                    .toPersianDigits(),
                color = iconTint,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        VerticalDivider(
            modifier = Modifier
                .height(ImisDimens.iconXl)
                .padding(horizontal = ImisDimens.spacingXs),
            thickness = ImisDimens.borderThin,
            color = DividerDefaults.color,
        )
        // The favorite button exists only when LocalFavoritesEnabled is true. It is disabled while
        // a toggle is in flight, so repeated taps cannot queue more ToggleFavorite events until
        // the view model clears isTogglingFavorite.
        if (LocalFavoritesEnabled.current) {
            IconButton(onClick = onFavoriteClick, enabled = !isTogglingFavorite) {
                ImisFavoriteIcon(
                    isFavorite = isFavorite,
                    contentDescription = stringResource(R.string.market_detail_favorite),
                    size = ImisDimens.iconMd,
                )
            }
        }
        // The cart button is always shown; count and badge display are left to ImisCartIconButton.
        ImisCartIconButton(
            count = cartCount,
            onClick = onCartClick,
            iconTint = iconTint,
            badgeColor = ImisColors.brandAmazing,
        )
    }
}

/**
 * Builds the social entries in a fixed order (WhatsApp, Telegram, Instagram, website), skipping
 * blank or missing fields. stringResource can be called inside buildList because buildList is
 * inline and runs during composition. Each click is wrapped in runCatching, so a failed
 * startActivity, such as one with no app to handle the link, is silently ignored.
 */
@Composable
private fun SocialLinksRow(
    market: Market,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val items = buildList {
        if (!market.whatsapp.isNullOrBlank()) {
            add(SocialItem(
                label = stringResource(R.string.market_social_whatsapp),
                iconRes = R.drawable.ic_social_whatsapp,
                onClick = {
                    val digits = market.whatsapp!!.filter { it.isDigit() }
                    runCatching {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$digits")))
                    }
                },
            ))
        }
        if (!market.telegram.isNullOrBlank()) {
            add(SocialItem(
                label = stringResource(R.string.market_social_telegram),
                iconRes = R.drawable.ic_social_telegram,
                onClick = {
                    runCatching {
                        // The Telegram handle is appended exactly as stored; Instagram below works
                        // the same way.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/${market.telegram}")))
                    }
                },
            ))
        }
        if (!market.instagram.isNullOrBlank()) {
            add(SocialItem(
                label = stringResource(R.string.market_social_instagram),
                iconRes = R.drawable.ic_social_instagram,
                onClick = {
                    runCatching {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/${market.instagram}")),
                        )
                    }
                },
            ))
        }
        if (!market.website.isNullOrBlank()) {
            add(SocialItem(
                label = stringResource(R.string.market_social_website),
                iconRes = R.drawable.ic_social_website,
                onClick = {
                    // Addresses stored without a scheme are opened over https.
                    val url = if (!market.website!!.startsWith("http") && !market.website!!.startsWith("https")) {
                        "https://${market.website}"
                    } else {
                        market.website
                    }
                    runCatching {
                        context.startActivity(Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }))
                    }
                },
            ))
        }
    }
    // Returns after the list is built so no white surface is drawn when the market has no social
    // links at all.
    if (items.isEmpty()) return
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        color = ImisColors.surfaceWhite,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.screenPaddingHorizontal, vertical = ImisDimens.spacingLg),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Each entry gets weight(1f), so one to four entries share the row width equally.
            for (item in items) {
                SocialIconButton(
                    item = item,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The whole column, icon and label together, is the tap target. The label also serves as the
 * icon's content description.
 */
@Composable
private fun SocialIconButton(
    item: SocialItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clickable(onClick = item.onClick)
            .padding(vertical = ImisDimens.spacingXs),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = item.label,
            modifier = Modifier.size(ImisDimens.icon2xl),
            tint = ImisColors.stateGreyIcon,
        )
        Text(
            text = item.label,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * The sticky call action. ACTION_DIAL opens the dialer with the number filled in rather than
 * placing the call. The phone text goes into the tel: URI as stored, and runCatching ignores
 * devices with no dialer.
 */
@Composable
private fun CallButton(
    title: String,
    phone: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Surface(
        modifier = modifier.clickable {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        },
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ImisDimens.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Filled.Call,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.iconXl),
                tint = ImisColors.textH1,
            )
            Text(
                text = stringResource(R.string.market_detail_call_with, title),
                color = ImisColors.textH1,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Shows cover images in a swipeable pager with dot indicators. A timer advances it while the host
 * lifecycle is resumed.
 */
@Composable
private fun MarketCoverPager(
    images: List<String>,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // pageCount is a lambda, so the pager sees the current images.size even if the list changes.
    val pagerState = rememberPagerState(pageCount = { images.size })
    // The lifecycle state is collected as Compose state. A change restarts the effect below, which
    // pauses the timer when the screen leaves RESUMED and starts it again on return.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Auto-advances the pager every 3 seconds while the screen is resumed.
    LaunchedEffect(pagerState, images.size, lifecycleState) {
        // With zero or one image there is nothing to rotate, so no timer starts.
        if (images.size <= 1) return@LaunchedEffect
        while (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            delay(3000)
            // lifecycleState is read from the collected state after each delay. This check stops a
            // scroll that would otherwise land just after the screen paused.
            if (!lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) break
            // Wraps to the first page after the last. With 3 images, page 2 goes to (2 + 1) % 3 =
            // 0.
            val next = (pagerState.currentPage + 1) % images.size
            pagerState.animateScrollToPage(next)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            ImisAsyncImage(
                url = images[page],
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.marketDetailCoverHeight)
                    .clip(RoundedCornerShape(ImisDimens.radiusLg)),
                contentScale = ContentScale.Crop,
            )
        }
        // Dots appear only for more than one image. They follow currentPage, which changes with
        // both swipes and auto-scroll. The active dot is larger and opaque, and the others are
        // half-transparent white.
        if (images.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
            ) {
                repeat(images.size) { index ->
                    val isSelected = index == pagerState.currentPage
                    val dotSize = if (isSelected) ImisDimens.homeBannerDotActive else ImisDimens.homeBannerDotInactive
                    Box(
                        modifier = Modifier
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(
                                if (isSelected) ImisColors.surfaceWhite else ImisColors.surfaceWhite.copy(alpha = 0.5f),
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Lists working hours as one row per entry, in list order. A closed day shows the localized closed
 * label in the error color. An open day shows its from and to values as stored, joined by " - ". A
 * divider follows every row, including the last, and an empty list shows only the title.
 */
@Composable
private fun WorkingHoursSheet(
    hours: List<MarketWorkHour>,
) {
    Column(modifier = Modifier
        .padding(ImisDimens.spacingLg)) {
        Text(
            text = stringResource(R.string.market_detail_hours_title),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
        hours.forEach { hour ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = hour.day,
                    style = MaterialTheme.typography.bodyMedium,
                )
                val label = if (hour.isClosed) {
                    stringResource(R.string.market_detail_closed)
                } else {
                    "${hour.from} - ${hour.to}"
                }
                Text(
                    text = label,
                    color = if (hour.isClosed) ImisColors.stateError else ImisColors.textH1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            HorizontalDivider()
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingLg))
    }
}

/**
 * Title row for the product strip. Its see-all button calls onClick, which the route turns into
 * onNavigateToProducts with the market id.
 */
@Composable
private fun ProductsHeader(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.market_detail_products_header),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        TextButton(onClick = onClick) {
            Text(text = stringResource(R.string.market_detail_products_see_all))
        }
    }
}

/**
 * Copies the display fields one to one into the shared card model. The id, bookmark flag and cart
 * count are not part of the model. They are passed to the card separately, so local overrides and
 * cart counts apply on top of server data.
 */
private fun MarketProduct.toRelatedCardModel(): ImisRelatedProductCardModel =
    ImisRelatedProductCardModel(
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discountPercent = discountPercent,
        shopTitle = shopTitle,
        existingNumber = existingNumber,
        unit = unit,
        priceOverride = priceOverride,
        briefDescription = briefDescription,
        countInBox = countInBox,
        boxPrice = boxPrice,
        boxUnit = boxUnit,
    )
