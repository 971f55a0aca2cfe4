package co.brivedex.imis.feature.favorites.ui

import androidx.compose.foundation.pager.PagerState

/** Jump the pager to the first tab (products). */
suspend fun PagerState.animateScrollToProducts() {
    // Despite the name, scrollToPage jumps without animation; page 0 is the products tab.
    scrollToPage(0)
}
