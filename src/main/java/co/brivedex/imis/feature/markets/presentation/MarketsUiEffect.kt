/*
 * A one-off effect that opens a market's detail screen by its id.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketsUiEffect {
    data class NavigateToMarketDetail(val marketId: Int) : MarketsUiEffect
}
