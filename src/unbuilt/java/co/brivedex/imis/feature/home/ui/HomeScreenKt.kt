package co.brivedex.imis.feature.home.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBlogCard
import co.brivedex.imis.feature.home.domain.model.HomeBanner
import co.brivedex.imis.feature.home.domain.model.RichHomeSection
import co.brivedex.imis.feature.home.presentation.HomeUiEvent
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BannerPager(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val dimens = ImisDimens
    val colors = ImisColors
    val pagerState = rememberPagerState(pageCount = { banners.size })
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow
        .collectAsState()
    val density = LocalDensity.current
    // Every page takes the height of the tallest banner measured so far; a new image set starts over.
    val imagesKey = remember(banners) { banners.joinToString("\u0000") { it.imageUrl } }
    // Keyed on the joined URLs rather than the list itself, so an equal set of images keeps the
    // measured height, while any changed URL resets it to 0 (no minimum).
    var tallestBannerHeight by remember(imagesKey) { mutableIntStateOf(0) }
    // Auto-advances every five seconds while the screen is resumed.
    LaunchedEffect(pagerState, banners.size, lifecycleState) {
        // With zero or one banner there is nothing to advance to, and the modulo below would
        // divide by zero on an empty list.
        if (banners.size <= 1) return@LaunchedEffect
        while (lifecycleState >= Lifecycle.State.RESUMED) {
            delay(5_000)
            // Checked again after the delay, since the state may have dropped while waiting.
            if (lifecycleState < Lifecycle.State.RESUMED) return@LaunchedEffect
            // Wraps from the last page back to page 0; with four banners, page 3 goes to 0.
            val nextPage = (pagerState.currentPage + 1) % banners.size
            // Jumps without animation to the next page.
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
                            // Once any page has been measured, every page is held at least that
                            // tall, so a short banner sits at the tallest one's height and the
                            // pager does not jump in height while swiping.
                            Modifier.heightIn(min = with(density) { tallestBannerHeight.toDp() })
                        } else {
                            Modifier
                        },
                    )
                    .onSizeChanged { size ->
                        if (size.height > tallestBannerHeight) {
                            tallestBannerHeight = size.height
                        }
                    }
                    .clip(RoundedCornerShape(dimens.homeBannerCorner))
                    .clickable { onEvent(HomeUiEvent.BannerTapped(banner)) },
                contentScale = ContentScale.Crop,
            )
        }

        // Dots are shown only when there is more than one page.
        if (banners.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingXs),
            ) {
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
                subtitle = row.titleColor,
                onClick = { onEvent(HomeUiEvent.SeeAllBlogPostsClicked(row.title, row.filterCategoryId)) },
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
                    subtitle = post.publishedAtHuman,
                    imageUrl = post.imageUrl,
                    readMinutes = post.readMinutes,
                    onClick = { onEvent(HomeUiEvent.BlogPostClicked(post.id)) },
                )
            }
        }
    }
}
