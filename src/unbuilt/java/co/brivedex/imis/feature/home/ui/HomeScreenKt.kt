/*
 * Renders a horizontally swipeable banner carousel that also advances on its own and shows one dot
 * per banner. A single pager state connects the parts: its page count comes from the banner list,
 * and its current page drives both the timed scroll loop and the dot styling. Each page is drawn
 * by SingleBanner, which receives the same onEvent callback.
 */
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

/**
 * Takes the banner list and an event sink and passes the sink unchanged to every page.
 */
@Composable
private fun BannerPager(
    banners: List<HomeBanner>,
    onEvent: (HomeUiEvent) -> Unit
) {
    // Auto-advance: jump to the next page every 5 seconds, wrapping at the
    // end so single-banner/empty cases stay stable.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // Keying on banners restarts the loop with the new size whenever a different list arrives, and
    // the loop is cancelled when this composable leaves composition.
    LaunchedEffect(banners) {
        // With zero banners the modulo below would divide by zero, and with one banner there is
        // nothing to scroll to, so no loop is started.
        if (banners.size <= 1) return@LaunchedEffect
        while (true) {
            delay(5_000L)
            // The next page is computed from the live current page, so a manual swipe changes
            // where the cycle continues; with 3 banners, page 2 gives (2 + 1) % 3 = 0, back to the
            // first.
            val next = (pagerState.currentPage + 1) % banners.size
            // This call suspends until the animation ends, so each cycle lasts 5 seconds plus the
            // scroll time.
            pagerState.animateScrollToPage(next)
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Page indices run from 0 to banners.size - 1 because the pager state reads its count from
        // the same list.
        HorizontalPager(state = pagerState) { page ->
            SingleBanner(banner = banners[page], onEvent = onEvent)
        }
        // Dots are shown only when there is more than one banner, the same threshold used for
        // auto-advance.
        if (banners.size > 1) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.Center
            ) {
                // Reading currentPage here makes the dots recompose as the page changes, so the
                // active dot gets the larger active size and brand color.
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

