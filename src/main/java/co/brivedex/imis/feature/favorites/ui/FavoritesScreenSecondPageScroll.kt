package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.pager.PagerState

/** Jump the pager to the second tab (markets). */
suspend fun PagerState.animateScrollToMarkets() {
    // Jumps without animation; page 1 is the markets tab.
    scrollToPage(1)
}
