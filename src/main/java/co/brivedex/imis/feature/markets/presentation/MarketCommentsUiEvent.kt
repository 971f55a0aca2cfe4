/*
 * User events: load a market's comments, or fetch the next page.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketCommentsUiEvent {
    data class Load(val marketId: Int) : MarketCommentsUiEvent
    data object LoadMore : MarketCommentsUiEvent
}
