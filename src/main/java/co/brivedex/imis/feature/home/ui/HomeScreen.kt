/*
 * Renders the home feed with Jetpack Compose: HomeScreen lays out a top bar, a pull-to-refresh
 * area and then a spinner, an error view or a lazy list of sections, and it also shows a variant
 * selection sheet whenever the state carries a product. HomeSectionRenderer wraps each section in
 * SectionBackground and sends it to a composable for that kind: banners, categories, quick access,
 * brands, gifts, markets or blog posts. The composables here only read HomeUiState and the row
 * models, and taps become HomeUiEvent values passed to onEvent. Product rows look up cart
 * quantities and favourite flags by product id, and a map entry takes precedence over the
 * product's own bookmark flag. Only the banner pager keeps local state: its page, the tallest
 * measured banner height and an auto-advance loop tied to the lifecycle.
 */
package co.brivedex.imis.feature.home.ui

import android.graphics.Color
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBlogCard
import co.brivedex.imis.core.ui.component.ImisCartIconButton
import co.brivedex.imis.core.ui.component.ImisGiftCard
import co.brivedex.imis.core.ui.component.ImisNotificationIconButton
import co.brivedex.imis.core.ui.component.ImisProductCard
import co.brivedex.imis.core.ui.component.ImisVariantSelectionSheet
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.VariantSheetLine
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.HomeBrand
import co.brivedex.imis.feature.home.domain.model.HomeCategory
import co.brivedex.imis.feature.home.domain.model.HomeMarket
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem
import co.brivedex.imis.feature.home.domain.model.HomeVariety
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import co.brivedex.imis.feature.home.presentation.HomeUiState
import kotlinx.coroutines.delay

/**
 * Picks one of three banner layouts. The isGrid flag is checked before the count, so a grid
 * section with a single banner still draws as a grid. Exactly one banner gets a static image. Any
 * other count goes to BannerPager, including an empty list, where the pager then has zero pages,
 * no dots and no auto-advance.
 */
@Composable
private fun BannerCarousel(
    banners: RichHomeSection.Banners,
    onEvent: (HomeUiEvent) -> Unit
) {
    if (banners.isGrid) {
        BannerGrid2x2(banners = banners.items, onEvent = onEvent)
    } else if (banners.items.size == 1) {
        SingleBanner(banner = banners.items.first(), onClick = onEvent)
    } else {
        BannerPager(banners = banners.items, onEvent = onEvent)
    }
}

/**
 * With five banners, chunked(2) yields rows of 2, 2 and 1. Each tile shares the row width through
 * weight(1f) and is half as tall as it is wide through aspectRatio(2f). A lone banner in the last
 * row takes the full width, because weight divides space only among the cells present.
 */
@Composable
private fun BannerGrid2x2(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.screenPaddingHorizontal)
            .padding(
                top = ImisDimens.homeBannerPaddingTop,
                bottom = ImisDimens.homeBannerPaddingBottom
            ),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
    ) {
        // Two banners per row.
        banners.chunked(2).forEach { rowBanners ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm)
            ) {
                // ContentScale.Crop fills every tile's 2:1 box whatever the image's own
                // proportions, cutting off what overflows. The click area is clipped to the
                // rounded corners.
                rowBanners.forEach { banner ->
                    ImisAsyncImage(
                        url = banner.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(2f)
                            .clip(RoundedCornerShape(ImisDimens.homeBannerCorner))
                            .clickable { onEvent(HomeUiEvent.BannerTapped(banner)) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

/**
 * Shared carousel row for the section composables. Unlike a lazy row, it composes every child at
 * once. Each call remembers its own scroll state, so every row keeps its position across
 * recompositions and rows don't share it. The padding comes after horizontalScroll, so it belongs
 * to the scrolled content: it scrolls away with the first and last item instead of staying as a
 * fixed margin.
 */
@Composable
private fun HomeHorizontalScrollRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = horizontalArrangement
    ) {
        content()
    }
}

/**
 * Draws a gradient block with a fixed-width label column at the start and a scrolling row of
 * product cards. A missing favourite entry falls back to product.isBookmarked. A missing quantity
 * is passed to the card as null. Every card callback sends an event that carries only the product
 * id. Unlike ProductRowSection, this block always shows its label and see-all button and ignores
 * row.title.
 */
@Composable
internal fun AmazingProductRow(
    row: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    quantityState: Map<Int, Int>,
    bookmarkState: Map<Int, Boolean>
) {
    // Wraps the incoming maps in State objects that are set to the latest argument on every
    // recomposition. The card lookups below read through these delegates.
    val quantitiesSnapshot by rememberUpdatedState(quantityState)
    val bookmarksSnapshot by rememberUpdatedState(bookmarkState)

    // The top padding is applied before the background, so the gap above stays unpainted and only
    // the block below it gets the gradient.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ImisDimens.homeSectionTopPadding)
            .background(amazingGradient())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImisDimens.screenPaddingHorizontal,
                    vertical = ImisDimens.spacingLg
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed width here and weight(1f) on the scroll row split the line: the cards get
            // whatever width the label column leaves.
            Column(
                modifier = Modifier.width(ImisDimens.homeAmazingLeftColumnWidth),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(R.string.home_amazing_offer),
                    style = MaterialTheme.typography.titleMedium,
                    color = ImisColors.surfaceWhite,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(ImisDimens.spacingSm))
                // Sends SeeAllProductsClicked with its default arguments, the same event that
                // ProductRowSection sends from its header.
                Button(
                    onClick = { onEvent(HomeUiEvent.SeeAllProductsClicked()) }
                ) {
                    Text(text = stringResource(R.string.home_see_all))
                }
            }

            HomeHorizontalScrollRow(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap)
            ) {
                // key(product.id) ties each card's remembered state to its product. When the list
                // is reordered or an item is removed, the remaining cards keep their own state
                // instead of taking over a neighbour's slot.
                row.items.forEach { product: HomeProduct ->
                    key(product.id) {
                        HomeProductCard(
                            product = product,
                            isBookmarked = bookmarksSnapshot[product.id] ?: product.isBookmarked,
                            onClick = { onEvent(HomeUiEvent.ProductClicked(product.id)) },
                            quantity = quantitiesSnapshot[product.id],
                            onAddToCart = { onEvent(HomeUiEvent.AddToCartClicked(product.id)) },
                            onIncrement = { onEvent(HomeUiEvent.IncrementProductInCart(product.id)) },
                            onDecrement = { onEvent(HomeUiEvent.DecrementProductInCart(product.id)) },
                            onRemove = { onEvent(HomeUiEvent.RemoveProductFromCart(product.id)) },
                            onToggleFavorite = { onEvent(HomeUiEvent.ToggleFavoriteClicked(product.id)) }
                        )
                    }
                }
            }
        }
    }
}


/**
 * Shows a banner pager that steps forward every five seconds while the lifecycle is at least
 * RESUMED. When there are two or more banners, it overlays one dot per page. The page count comes
 * from bannerPageCount, which is one page per banner.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BannerPager(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val dimens = ImisDimens
    val colors = ImisColors
    val pagerState = rememberPagerState(pageCount = { bannerPageCount(banners) })
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collects the lifecycle's state flow as Compose state. This value is a key of the effect
    // below, so any lifecycle move cancels the auto-advance loop and starts it again.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow
        .collectAsState()
    val density = LocalDensity.current
    // Every page takes the height of the tallest banner measured so far; a new image set starts over.
    val imagesKey = remember(banners) { banners.joinToString("\u0000") { it.imageUrl } }
    // Remembered against imagesKey, a string built from every banner URL. The same URLs in the
    // same order keep the measured height, while a changed, added or reordered URL resets it to 0.
    // Zero means nothing has been measured yet and adds no minimum height.
    var tallestBannerHeight by remember(imagesKey) { mutableIntStateOf(0) }
    // Auto-advances every five seconds while the screen is resumed.
    LaunchedEffect(pagerState, banners.size, lifecycleState) {
        // With zero or one banner there is nothing to rotate, so the effect ends at once.
        if (banners.size <= 1) return@LaunchedEffect
        while (lifecycleState >= Lifecycle.State.RESUMED) {
            delay(5_000)
            // Checks again after the wait, because the screen may have left RESUMED during the
            // five-second delay, and then no step is taken.
            if (lifecycleState < Lifecycle.State.RESUMED) return@LaunchedEffect
            // Wraps after the last page. With 3 banners, page 2 gives (2 + 1) % 3 = 0.
            // scrollToPage jumps without animation.
            val nextPage = (pagerState.currentPage + 1) % banners.size
            pagerState.scrollToPage(nextPage)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.screenPaddingHorizontal)
            .padding(
                top = dimens.homeBannerPaddingTop,
                bottom = dimens.homeBannerPaddingBottom,
            ),
    ) {
        // beyondViewportPageCount of size - 1 keeps every page composed, so each banner is laid
        // out and reports its size through onSizeChanged before it is shown. With 4 banners it is
        // 3. With none, -1 is coerced to 0.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            beyondViewportPageCount = (banners.size - 1).coerceAtLeast(0),
        ) { page ->
            val banner = banners[page]
            ImisAsyncImage(
                url = banner.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .then(
                        if (tallestBannerHeight > 0) {
                            // Once any page has measured taller than 0 px, every page gets that
                            // height as a minimum, converted to dp with the current density. For
                            // example, pages measuring 300 px and 420 px both end up at least 420
                            // px tall, so the pager keeps one height as it slides.
                            Modifier.heightIn(min = with(density) { tallestBannerHeight.toDp() })
                        } else {
                            Modifier
                        },
                    )
                    .onSizeChanged { size ->
                        if (size.height > tallestBannerHeight) {
                            // The stored height only grows, and a shorter page never lowers it.
                            // Writing the int state recomposes the pages with the new minimum.
                            tallestBannerHeight = size.height
                        }
                    }
                    .clip(RoundedCornerShape(dimens.homeBannerCorner))
                    .clickable { onEvent(HomeUiEvent.BannerTapped(banner)) },
                contentScale = ContentScale.Crop,
            )
        }

        // Dots appear only when there is more than one banner. They are drawn in the same Box
        // after the pager, so they sit on top of it at the bottom center.
        if (banners.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingXs),
            ) {
                // The active dot follows pagerState.currentPage, so it moves on swipes and on the
                // automatic step above. That dot is larger and in full brand colour, and the rest
                // use the brand colour at 40% alpha.
                repeat(banners.size) { index ->
                    val isActive = index == pagerState.currentPage
                    Box(
                        modifier = Modifier
                            .size(
                                if (isActive) dimens.homeBannerDotActive
                                else dimens.homeBannerDotInactive,
                            )
                            .clip(CircleShape)
                            .background(
                                color = if (isActive) colors.brand
                                else colors.brand.copy(alpha = 0.4f),
                            ),
                    )
                }
            }
        }
    }
}


/**
 * Draws the blog section as an optional header and a scrolling row of blog cards. The see-all
 * event carries the row title and filterCategoryId. Each card gets publishedAtHuman as readTime
 * and readMinutes as minutes, and a tap sends the post id. A null title skips both the header and
 * its spacer, so the row then offers no see-all.
 */
@Composable
private fun BlogRowSection(
    row: RichHomeSection.BlogRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val dimens = ImisDimens
    Column(
        modifier = Modifier.padding(
            top = dimens.homeSectionTopPadding,
            bottom = dimens.homeSectionBottomPadding,
        ),
    ) {
        row.title?.let { title ->
            SectionHeader(
                title = title,
                titleColor = row.titleColor,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllBlogPostsClicked(row.title, row.filterCategoryId)) },
            )
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }

        HomeHorizontalScrollRow(
            horizontalArrangement = Arrangement.spacedBy(dimens.homeSectionRowGapLg),
            contentPadding = PaddingValues(horizontal = dimens.screenPaddingHorizontal),
        ) {
            row.items.forEach { post ->
                ImisBlogCard(
                    title = post.title,
                    readTime = post.publishedAtHuman,
                    imageUrl = post.imageUrl,
                    minutes = post.readMinutes,
                    onClick = { onEvent(HomeUiEvent.BlogPostClicked(post.id)) },
                )
            }
        }
    }
}

/**
 * Draws the market section with the same shape as the blog row. Its header spacer is spacingXs,
 * smaller than the spacingSm used by the brand, gift and blog rows. Each card sends MarketClicked
 * with the market id.
 */
@Composable
private fun MarketRowSection(
    row: RichHomeSection.MarketRow,
    onEvent: (HomeUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            top = ImisDimens.homeSectionTopPadding,
            bottom = ImisDimens.homeSectionBottomPadding,
        ),
    ) {
        row.title?.let { title ->
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllMarketsClicked()) },
                titleColor = row.titleColor,
            )
            Spacer(Modifier.height(ImisDimens.spacingXs))
        }

        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGapLg),
        ) {
            row.items.forEach { market ->
                HomeMarketCard(
                    market = market,
                    onClick = { onEvent(HomeUiEvent.MarketClicked(market.id)) },
                )
            }
        }
    }
}

/**
 * [cart] maps a product id to its quantity in the cart, so a card shows the
 * add/stepper state and its quantity; [favorites] maps a product id to a
 * favourite state that takes precedence over the product's own bookmark flag.
 */
@Composable
internal fun ProductRowSection(
    row: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    cart: Map<Int, Int>,
    favorites: Map<Int, Boolean>,
) {
    val currentCart by rememberUpdatedState(cart)
    val currentFavorites by rememberUpdatedState(favorites)
    // Only a non-null row.title shows the header and see-all arrow. This differs from
    // AmazingProductRow, which always shows its label.
    Column(
        modifier = Modifier.padding(
            top = ImisDimens.homeSectionTopPadding,
            bottom = ImisDimens.homeSectionBottomPadding,
        ),
    ) {
        row.title?.let { title ->
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllProductsClicked()) },
                titleColor = row.titleColor,
            )
            Spacer(Modifier.height(ImisDimens.spacingXs))
        }

        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = ImisDimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap),
        ) {
            // key(product.id) keeps each card's remembered state attached to its product when the
            // row's items change order or count.
            row.items.forEach { product ->
                key(product.id) {
                    // The favourite lookup falls back to product.isBookmarked when the map has no
                    // entry. The quantity lookup stays null when the product is not in the cart
                    // map.
                    HomeProductCard(
                        product = product,
                        isBookmarked = currentFavorites[product.id]
                            ?: product.isBookmarked,
                        quantity = currentCart[product.id],
                        onClick = { onEvent(HomeUiEvent.ProductClicked(product.id)) },
                        onAddToCart = { onEvent(HomeUiEvent.AddToCartClicked(product.id)) },
                        onIncrement = { onEvent(HomeUiEvent.IncrementProductInCart(product.id)) },
                        onDecrement = { onEvent(HomeUiEvent.DecrementProductInCart(product.id)) },
                        onRemove = { onEvent(HomeUiEvent.RemoveProductFromCart(product.id)) },
                        onToggleFavorite = { onEvent(HomeUiEvent.ToggleFavoriteClicked(product.id)) },
                    )
                }
            }
        }
    }
}

/**
 * Draws quick-access items four to a row under an optional plain title that has no see-all button.
 * A tap sends the item's typeTitle, not an id.
 */
@Composable
private fun QuickAccessSection(
    grid: RichHomeSection.QuickAccessGrid,
    onEvent: (HomeUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ImisDimens.spacingSm)
            .padding(top = ImisDimens.homeSectionTopPadding),
    ) {
        grid.title?.let { title ->
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXs),
            )
        }

        // Six items, for example, chunk into a row of 4 and a row of 2. The second row then gets 4
        // - 2 = 2 weighted spacers. An empty list yields no rows at all.
        val chunks = grid.items.chunked(4)
        chunks.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                rowItems.forEach { item ->
                    HomeQuickItem(
                        item = item,
                        onClick = { onEvent(HomeUiEvent.QuickItemClicked(item.typeTitle)) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Empty cells keep the items of a short last row at the same width.
                repeat(4 - rowItems.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * Draws [content] on a full-width surface tinted with [hexColor]; when the
 * color can't be parsed, [content] is drawn without a background.
 */
@Composable
internal fun SectionBackground(
    hexColor: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // parseHexColor returns null for null, blank or unparsable strings. In that case content is
    // drawn directly, without a Surface, fillMaxWidth or the given modifier.
    val backgroundColor = parseHexColor(hexColor)
    if (backgroundColor == null) {
        content()
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            color = backgroundColor,
        ) {
            content()
        }
    }
}


/**
 * Draws a header and a scrolling row of brand cards, and a tap sends the brand's id. The header
 * shows for any non-null title, even a blank one, unlike CategoryRowSection, which also requires
 * non-blank text.
 */
@Composable
private fun BrandRowSection(row: RichHomeSection.BrandRow, onEvent: (HomeUiEvent) -> Unit) {
    val dimens = ImisDimens
    Column(
        modifier = Modifier.padding(
            top = dimens.homeSectionTopPadding,
            bottom = dimens.homeSectionBottomPadding
        )
    ) {
        val title = row.title
        if (title != null) {
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllBrandsClicked()) },
                titleColor = row.titleColor
            )
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = dimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(space = dimens.homeSectionRowGap),
            content = {
                for (brand in row.items) {
                    HomeBrandCard(
                        brand = brand,
                        onClick = { onEvent(HomeUiEvent.BrandClicked(brandId = brand.id)) }
                    )
                }
            }
        )
    }
}

/**
 * A category row takes one of two layouts. Image cards appear four per row in a grid on the page
 * surface colour, and title chips appear in one scrolling row. Either layout sends the category id
 * and title on tap.
 */
@Composable
private fun CategoryRowSection(row: RichHomeSection.CategoryRow, onEvent: (HomeUiEvent) -> Unit) {
    // Grid layout when the row asks for it or when any category has an image
    val showGrid = row.itemType == "2" || row.items.any { !it.imageUrl.isNullOrBlank() }
    // The grid background covers the whole column, padding included, so it paints over any colour
    // that SectionBackground set for this section. The chip layout stays transparent and lets that
    // colour show.
    val background = if (showGrid) {
        Modifier.background(
            color = ImisColors.surfacePage,
            shape = RectangleShape
        )
    } else {
        Modifier
    }
    val dimens = ImisDimens
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(other = background)
            .padding(
                top = dimens.homeSectionTopPadding,
                bottom = dimens.homeSectionBottomPadding
            )
    ) {
        val title = row.title
        // Only this row hides its header for a blank title. It passes onSeeAll as null, so no
        // arrow is shown.
        if (title != null && title.isNotBlank()) {
            SectionHeader(title = title, onSeeAll = null, titleColor = row.titleColor)
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        if (showGrid) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacingSm),
                verticalArrangement = Arrangement.spacedBy(space = dimens.spacingSm)
            ) {
                // Nine categories, for example, chunk into rows of 4, 4 and 1. The last row gets
                // three weighted spacers.
                for (chunk in row.items.chunked(4)) {
                    // IntrinsicSize.Max makes each row as tall as its tallest card, and
                    // fillMaxHeight on the cards stretches shorter ones to that height, so cards
                    // with one-line and two-line titles line up.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(space = ImisDimens.spacingSm)
                    ) {
                        for (category in chunk) {
                            HomeCategoryIconCard(
                                category = category,
                                onClick = {
                                    onEvent(HomeUiEvent.CategoryClicked(category.id, category.title))
                                },
                                modifier = Modifier.weight(1.0f).fillMaxHeight()
                            )
                        }
                        // Fill the rest of an incomplete row with empty slots
                        repeat(4 - chunk.size) {
                            Spacer(modifier = Modifier.weight(1.0f))
                        }
                    }
                }
            }
        } else {
            // Every chip goes into one scrolling row that never wraps. Its side padding is
            // spacingMd, not the screen padding the other carousels use.
            HomeHorizontalScrollRow(
                contentPadding = PaddingValues(horizontal = dimens.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(space = dimens.spacingSm),
                content = {
                    for (category in row.items) {
                        HomeCategoryChip(
                            category = category,
                            onClick = {
                                onEvent(HomeUiEvent.CategoryClicked(category.id, category.title))
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Draws a header whose see-all sends the row title and a scrolling row of gift cards. The cards
 * take the product card width and the product image height from ImisDimens.
 */
@Composable
private fun GiftRowSection(row: RichHomeSection.GiftRow, onEvent: (HomeUiEvent) -> Unit) {
    val dimens = ImisDimens
    Column(
        modifier = Modifier.padding(
            top = dimens.homeSectionTopPadding,
            bottom = dimens.homeSectionBottomPadding
        )
    ) {
        val title = row.title
        if (title != null) {
            SectionHeader(
                title = title,
                onSeeAll = { onEvent(HomeUiEvent.SeeAllGiftsClicked(row.title)) },
                titleColor = row.titleColor
            )
            Spacer(modifier = Modifier.height(dimens.spacingSm))
        }
        HomeHorizontalScrollRow(
            contentPadding = PaddingValues(horizontal = dimens.screenPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(space = dimens.homeSectionRowGapLg),
            content = {
                for (gift in row.items) {
                    ImisGiftCard(
                        title = gift.title,
                        imageUrl = gift.imageUrl,
                        creditRequired = gift.creditRequired,
                        onClick = { onEvent(HomeUiEvent.GiftClicked(gift.id)) },
                        width = ImisDimens.homeProductCardWidth,
                        imageHeight = ImisDimens.homeProductImageHeight,
                        description = gift.description
                    )
                }
            }
        )
    }
}


/**
 * Draws a fixed-width brand card with a cropped image over a title and a count line. spacingNone
 * is used as the elevation, so the card casts no shadow. minLines and maxLines of 2 give every
 * title the same height.
 */
@Composable
private fun HomeBrandCard(
    brand: HomeBrand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .width(ImisDimens.homeBrandCardWidth)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusXs),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingNone),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Brand image
            ImisAsyncImage(
                brand.imageUrl,
                brand.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.homeBrandImageHeight),
                contentScale = ContentScale.Crop,
            )

            // Brand info
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ImisDimens.spacingSm,
                        vertical = ImisDimens.spacingMd
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Brand title
                Text(
                    text = brand.title,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.textH1,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(ImisDimens.spacingXs))

                // Products count
                val countText =
                    if (brand.productsCount > 0) {
                        // Only a positive productsCount is formatted, through toPersianString,
                        // into the string resource. Zero or a negative count gives a single space,
                        // so the label line is still laid out.
                        stringResource(
                            R.string.home_brand_count,
                            brand.productsCount.toPersianString()
                        )
                    } else {
                        " "
                    }

                Text(
                    text = countText,
                    style = MaterialTheme.typography.labelSmall,
                    color = ImisColors.textBodyMuted
                )
            }
        }
    }
}

/**
 * Draws a pill-shaped chip whose whole surface is clickable. The title is kept to one line with an
 * ellipsis.
 */
@Composable
private fun HomeCategoryChip(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusPill),
        color = ImisColors.surfacePill,
    ) {
        Text(
            text = category.title,
            modifier = Modifier.padding(
                horizontal = ImisDimens.homeCategoryChipPaddingH,
                vertical = ImisDimens.homeCategoryChipPaddingV,
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.textH1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Draws a category card that is meant to be stretched by its row. With fillMaxSize and
 * SpaceBetween, the picture sits at the top and the title at the bottom, however tall the card
 * becomes.
 */
@Composable
private fun HomeCategoryIconCard(
    category: HomeCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.homeCategoryIconCardCorner),
        color = ImisColors.surfaceWhite,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ImisDimens.homeCategoryIconCardPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                when {
                    // A non-blank imageUrl shows the image with Fit inside a 4:3 box. CircleShape
                    // on that box rounds its corners by half the shorter side. Without a URL, a
                    // brand-tinted box of the same size keeps the cards aligned.
                    !category.imageUrl.isNullOrBlank() -> {
                        ImisAsyncImage(
                            category.imageUrl,
                            category.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f / 3f)
                                .clip(CircleShape),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    else -> {
                        // Tinted placeholder when the category has no image
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f / 3f)
                                .clip(CircleShape)
                                .background(ImisColors.brand.copy(alpha = 0.15f))
                        )
                    }
                }
            }
            // Two lines are always reserved, so titles of different lengths leave the cards the
            // same height.
            Text(
                text = category.title,
                style = MaterialTheme.typography.labelSmall,
                color = ImisColors.textH1,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.StartEllipsis,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}


/**
 * Draws a fixed-width market card with a logo cropped to a fixed size. The title keeps two lines,
 * so neighbouring cards match in height.
 */
@Composable
private fun HomeMarketCard(market: HomeMarket, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .width(ImisDimens.homeMarketCardWidth)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(ImisDimens.radiusMd),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        Column(modifier = Modifier.padding(ImisDimens.spacingSm), horizontalAlignment = Alignment.CenterHorizontally) {
            ImisAsyncImage(
                url = market.logoUrl,
                contentDescription = market.title,
                modifier = Modifier
                    .size(ImisDimens.homeMarketImageWidth, ImisDimens.homeMarketImageHeight)
                    .clip(RoundedCornerShape(ImisDimens.radiusMd)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(ImisDimens.spacingXs))
            Text(
                market.title,
                color = ImisColors.textH1,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Maps HomeProduct fields onto ImisProductCard and fixes the width to homeProductCardWidth. A null
 * quantity passes straight through as cartQuantity. onRemove is wired to onDelete. Callers that
 * omit a callback get a no-op.
 */
@Composable
private fun HomeProductCard(
    product: HomeProduct,
    isBookmarked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    quantity: Int? = null,
    onAddToCart: () -> Unit = {},
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
    onRemove: () -> Unit = {},
    onToggleFavorite: () -> Unit = {},
) {
    ImisProductCard(
        title = product.title,
        imageUrl = product.imageUrl,
        price = product.price,
        finalPrice = product.finalPrice,
        discountPercent = product.discountPercent,
        shopTitle = product.shopTitle,
        existingNumber = product.existingNumber,
        onClick = onClick,
        modifier = modifier,
        width = ImisDimens.homeProductCardWidth,
        unit = product.unit,
        priceOverride = product.priceOverride,
        briefDescription = product.briefDescription,
        countInBox = product.countInBox,
        boxPrice = product.boxPrice,
        boxUnit = product.boxUnit,
        cartQuantity = quantity,
        isFavorite = isBookmarked,
        onAddToCart = onAddToCart,
        onIncrement = onIncrement,
        onDecrement = onDecrement,
        onDelete = onRemove,
        onFavoriteClick = onToggleFavorite,
    )
}

@Composable
private fun HomeQuickItem(item: HomeQuickItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = ImisDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Falls back to the brand colour when the item's colour is missing or cannot be parsed.
        val parsedColor = item.color?.let { color -> runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull() }
        val brand = parsedColor ?: ImisColors.brand
        Box(
            modifier = Modifier
                .size(ImisDimens.homeQuickIconCircle)
                .clip(CircleShape)
                .background(brand),
            contentAlignment = Alignment.Center,
        ) {
            // Without a non-blank iconUrl, the circle is drawn with its colour only.
            if (!item.iconUrl.isNullOrBlank()) {
                ImisAsyncImage(
                    url = item.iconUrl,
                    contentDescription = item.title,
                    modifier = Modifier.size(ImisDimens.homeQuickIconInner).clip(RoundedCornerShape(ImisDimens.radiusXs)),
                )
            }
        }
        // The title is limited to two lines but has no minimum, so the labels in one row may
        // differ in height.
        Text(
            item.title,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}


/**
 * Draws a header row with SpaceBetween: the title sits at the start and the optional arrow button
 * at the end. The AutoMirrored arrow is flipped in right-to-left layouts.
 */
@Composable
private fun SectionHeader(
    title: String,
    onSeeAll: (() -> Unit)?,
    modifier: Modifier = Modifier,
    titleColor: String? = null,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = ImisDimens.screenPaddingHorizontal),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The optional hex string tints the title; invalid or missing values fall back to the default
    Text(
        text = title,
        color = parseHexColor(titleColor) ?: ComposeColor.Unspecified,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    // When onSeeAll is null, no button is added and the title stands alone.
    if (onSeeAll != null) {
        TextButton(onClick = onSeeAll) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
            )
        }
    }
}


/**
 * Draws one banner with no fixed height or aspect ratio, so its height comes from the image
 * itself. The padding comes before clip and clickable, so the rounding and the touch area cover
 * the image but not the margins around it.
 */
@Composable
private fun SingleBanner(
    banner: HomeBanner,
    onClick: (HomeUiEvent) -> Unit,
) {
    val dimens = ImisDimens
    ImisAsyncImage(
        banner.imageUrl,
        null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimens.screenPaddingHorizontal)
            .padding(
                top = dimens.homeBannerPaddingTop,
                bottom = dimens.homeBannerPaddingBottom,
            )
            .clip(RoundedCornerShape(dimens.homeBannerCorner))
            .clickable {
                onClick(HomeUiEvent.BannerTapped(banner))
            },
        contentScale = ContentScale.Crop,
    )
}


/**
 * Parses a color string such as #RRGGBB into a Compose color, or null when it is blank or invalid.
 */
private fun parseHexColor(colorString: String?): ComposeColor? {
    // Blank input is rejected before parsing. Color.parseColor throws IllegalArgumentException for
    // formats it doesn't know, and runCatching turns that into null, so callers only see a colour
    // or null.
    return if (!colorString.isNullOrBlank()) {
        runCatching { ComposeColor(Color.parseColor(colorString)) }.getOrNull()
    } else {
        null
    }
}


/**
 * The arguments are positional, so their order has to match the parameter order of the
 * VariantSheetLine constructor. Swapping, for example, price and finalPrice would still compile.
 */
private fun HomeVariety.toVariantSheetLine(): VariantSheetLine = VariantSheetLine(
    id,
    attributeName,
    value,
    imageUrl,
    price,
    finalPrice,
    discountPercent,
    existingNumber,
)


/**
 * The brush is remembered per brandAmazing value and built again only when that colour changes.
 * Its three stops rise from 0.72 to 0.9 alpha. linearGradient without explicit offsets runs
 * diagonally, from the top-left to the bottom-right of the drawn area.
 */
@Composable
private fun amazingGradient(): Brush {
    val brandAmazing = ImisColors.brandAmazing
    return remember(brandAmazing) {
        Brush.linearGradient(
            listOf(
                brandAmazing.copy(alpha = 0.72f),
                brandAmazing.copy(alpha = 0.81f),
                brandAmazing.copy(alpha = 0.9f),
            )
        )
    }
}
/**
 * The home feed: a top bar with search, notifications and cart, then the sections in server order,
 * refreshed by pulling down. While nothing is cached yet the first load shows a spinner, and a
 * failed first load shows the error with a retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The action buttons only send events. The counts on the notification and cart icons come
    // straight from the state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { homeTitle() },
                actions = {
                    IconButton(onClick = { onEvent(HomeUiEvent.SearchClicked) }) { searchAction() }
                    ImisNotificationIconButton(
                        count = state.unreadNotifications,
                        onClick = { onEvent(HomeUiEvent.NotificationsClicked) },
                    )
                    ImisCartIconButton(count = state.cartCount, onClick = { onEvent(HomeUiEvent.CartClicked) })
                },
            )
        },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = state.isLoading,
            onRefresh = { onEvent(HomeUiEvent.Refresh) },
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Copying state.error into a local val lets the compiler smart-cast it to non-null for
            // ErrorView.
            val error = state.error
            when {
                // The pull indicator above follows state.isLoading, while this spinner follows
                // state.isRefreshing, a separate flag. The spinner is checked first, so empty
                // sections with both refreshing and an error show the spinner. Once any section
                // exists, the list is shown even with an error set. With empty sections, no
                // refresh and no error, the list is empty.
                state.sections.isEmpty() && state.isRefreshing -> LoadingBox(Modifier.fillMaxSize())
                state.sections.isEmpty() && error != null ->
                    ErrorView(message = error, onRetry = { onEvent(HomeUiEvent.Refresh) }, modifier = Modifier.fillMaxSize())
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Passes the section id as the item key. it::class.simpleName gives one
                    // content type to all sections of the same kind.
                    homeSectionItems(
                        sections = state.sections,
                        key = { it.id },
                        contentType = { it::class.simpleName },
                        state = state,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }

    // The sheet is drawn outside the Scaffold, so it sits over it. It shows whenever
    // variantDialogProduct is non-null. Dismissing only sends an event, so the sheet stays until
    // the state clears the product. Adding a variant sends the product id along with the variant.
    state.variantDialogProduct?.let { product ->
        ImisVariantSelectionSheet(
            productTitle = product.title,
            varieties = product.varietyAttributes.map { it.toVariantSheetLine() },
            counts = state.variantCounts,
            onDismiss = { onEvent(HomeUiEvent.DismissVariantDialog) },
            onAdd = { onEvent(HomeUiEvent.VariantSelected(product.id, it)) },
            onIncrement = { onEvent(HomeUiEvent.IncrementVariant(it)) },
            onDecrement = { onEvent(HomeUiEvent.DecrementVariant(it)) },
            onDelete = { onEvent(HomeUiEvent.DeleteVariant(it)) },
            onProceedToCheckout = { onEvent(HomeUiEvent.ProceedToCheckoutClicked) },
        )
    }
}

/**
 * Draws the sections that need no screen state: banners, categories, quick access, brands, gifts,
 * markets and blog posts. Product rows and the club block are drawn by [homeSectionItems].
 */
@Composable
internal fun HomeSectionRenderer(
    section: RichHomeSection,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // Every section kind passes through SectionBackground, including ProductRow and Club, even
    // though they produce no content here.
    SectionBackground(section.backgroundColor) {
        when (section) {
            is RichHomeSection.Banners -> BannerCarousel(banners = section, onEvent = onEvent)
            is RichHomeSection.CategoryRow -> CategoryRowSection(row = section, onEvent = onEvent)
            is RichHomeSection.QuickAccessGrid -> QuickAccessSection(grid = section, onEvent = onEvent)
            is RichHomeSection.BrandRow -> BrandRowSection(row = section, onEvent = onEvent)
            is RichHomeSection.GiftRow -> GiftRowSection(row = section, onEvent = onEvent)
            is RichHomeSection.MarketRow -> MarketRowSection(row = section, onEvent = onEvent)
            is RichHomeSection.BlogRow -> BlogRowSection(row = section, onEvent = onEvent)
            is RichHomeSection.ProductRow, is RichHomeSection.Club -> Unit
        }
    }
}

/** Pages of the banner pager: one per banner. */
internal fun bannerPageCount(banners: List<Any?>): Int = banners.size
