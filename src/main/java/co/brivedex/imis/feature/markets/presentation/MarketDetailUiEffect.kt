/*
 * One-shot effects for the market detail screen: plain messages and errors.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketDetailUiEffect {
    data class ShowMessage(val message: String) : MarketDetailUiEffect
    data class ShowError(val message: String) : MarketDetailUiEffect
}
