/*
 * Animates a scroll to item detailedTransaction through a StateFlowCollector built from the event
 * and view model, using the current layout density.
 */
package app.nav.state

import app.dispatch.StateEvent
import layout.ItemScrollAnimator

suspend fun collectNavState(
    v: StateEvent,
    viewModel: NavViewModel,
    detailedTransaction: Int,
) {
    val collector = StateFlowCollector(v, viewModel, 0)
    val density = viewModel.layoutInfoState.value.density

    ItemScrollAnimator.animateScrollToItem(collector, detailedTransaction, 100, density)
}
