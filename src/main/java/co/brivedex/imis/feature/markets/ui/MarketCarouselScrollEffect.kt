/*
 * Watches a lazy list's scroll state and passes settled first visible indexes to a callback.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Runs until its coroutine is cancelled; settling back at index 3 after 3 was reported sends
 * nothing.
 */
private suspend fun marketCarouselScrollEffect(
  listState: LazyListState,
  onScrolled: (Int) -> Unit,
) {
  // Reports the first visible index only while the list is not scrolling.
  (
    snapshotFlow { listState.isScrollInProgress to listState.firstVisibleItemIndex }
      .filter { !it.first }
      .map { it.second }
  ).distinctUntilChanged().collect { scrolledIndex ->
    onScrolled(scrolledIndex)
  }
}
