package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import kotlinx.coroutines.delay

@Composable
private fun BannerCarousel(
    banners: RichHomeSection.Banners,
    onEvent: (HomeUiEvent) -> Unit
) {
    // The grid flag is checked first, so a grid with a single item still shows as a grid.
    if (banners.isGrid) {
        BannerGrid2x2(banners = banners.items, onEvent = onEvent)
    } else if (banners.items.size == 1) {
        SingleBanner(banner = banners.items.first(), onEvent = onEvent)
    } else {
        BannerPager(banners = banners.items, onEvent = onEvent)
    }
}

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
                // When the count is odd, the last row holds one banner. Its weight(1f) makes it
                // take the full row width, so it is twice as wide as the others and, with the
                // fixed 2:1 ratio, twice as tall.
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

@Composable
private fun BannerPager(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit
) {
    // Auto-advance: jump to the next page every 5 seconds, wrapping at the
    // end so single-banner/empty cases stay stable.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // Keyed on the list, so a new list cancels the running loop and starts a fresh one. The loop
    // reads the size of the list it was started with, which always matches the pager's page count.
    LaunchedEffect(banners) {
        // With zero or one banner there is nothing to advance to, and the modulo below would
        // divide by zero when the list is empty. Returning early ends the effect for good, until a
        // new list restarts it.
        if (banners.size <= 1) return@LaunchedEffect
        // Runs until the effect leaves composition or restarts. The delay is where cancellation
        // takes effect.
        while (true) {
            delay(5_000L)
            // Wraps to page 0 after the last page. With 4 banners, page 3 gives (3 + 1) % 4 = 0,
            // so the loop cycles forever instead of stopping at the end.
            val next = (pagerState.currentPage + 1) % banners.size
            // This suspends until the scroll animation ends, so the next 5 second wait starts
            // after the page settles rather than when the scroll began.
            pagerState.animateScrollToPage(next)
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(state = pagerState) { page ->
            SingleBanner(banner = banners[page], onEvent = onEvent)
        }
        // The dots are only shown when there is more than one page.
        if (banners.size > 1) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.Center
            ) {
                // The dot for the current page uses the active size and color. Because currentPage
                // is read here, the dots update as the page changes.
                repeat(banners.size) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = ImisDimens.spacingXxs)
                            .size(
                                if (index == pagerState.currentPage) ImisDimens.homeBannerIndicatorActive
                                else ImisDimens.homeBannerIndicatorInactive
                            )
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage) ImisColors.brandPrimary
                                else ImisColors.textMuted
                            )
                    )
                }
            }
        }
    }
}

@Composable
private fun SingleBanner(
    banner: HomeBanner,
    onEvent: (HomeUiEvent) -> Unit
) {
    // Unlike the grid tiles, this image has no aspect ratio or clip. Only the background is
    // rounded, and the padding comes before clickable, so the padded margin does not respond to
    // taps.
    ImisAsyncImage(
        url = banner.imageUrl,
        contentDescription = banner.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ImisDimens.screenPaddingHorizontal,
                vertical = ImisDimens.homeBannerPaddingTop
            )
            .background(ImisColors.surfaceAlt, RoundedCornerShape(ImisDimens.homeBannerCorner))
            .clickable { onEvent(HomeUiEvent.BannerTapped(banner)) }
    )
}

@Composable
private fun HomeHorizontalScrollRow(
    modifier: Modifier,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit
) {
    // horizontalScroll comes before padding, so contentPadding sits inside the scrolling content
    // and scrolls with the items instead of staying fixed at the edge.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = horizontalArrangement
    ) {
        content()
    }
}

@Composable
private fun AmazingProductRow(
    row: RichHomeSection.ProductRow,
    onEvent: (HomeUiEvent) -> Unit,
    quantityState: Map<Int, Int>,
    bookmarkState: Map<Int, Boolean>
) {
    // These read the latest maps at the moment of reading, without restarting anything that
    // captured them earlier.
    val quantitiesSnapshot by rememberUpdatedState(quantityState)
    val bookmarksSnapshot by rememberUpdatedState(bookmarkState)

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
                Button(
                    onClick = { onEvent(HomeUiEvent.SeeAllProductsClicked()) }
                ) {
                    Text(text = stringResource(R.string.home_see_all))
                }
            }

            // With weight(1f), the row takes whatever width remains after the fixed left column,
            // and it scrolls within that space.
            HomeHorizontalScrollRow(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.homeSectionRowGap)
            ) {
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

@Composable
private fun amazingGradient(): Brush = Brush.verticalGradient(
    colors = listOf(
        ImisColors.brandPrimaryDark,
        ImisColors.brandPrimary,
        ImisColors.brandSecondary
    )
)
