/*
 * Watches a LazyListState and, when scrolling settles, passes the first visible index to
 * onIndexChanged.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

private class WheelPickerScrollEffect(
    private val listState: LazyListState,
    private val items: List<String>,
    private val onIndexChanged: (Int) -> Unit,
) {
    // Each time scrolling stops, report the first visible index clamped to the list.
    suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow also emits the starting value, so an idle list reports its index once as
        // soon as collection begins.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .filter { !it }
            .collect {
                // items must not be empty, because lastIndex would be -1 and coerceIn would throw
                // IllegalArgumentException.
                val centerIndex = listState.firstVisibleItemIndex
                    .coerceIn(0, items.lastIndex)
                onIndexChanged(centerIndex)
            }
    }
}
