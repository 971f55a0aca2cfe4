/*
 * One-shot effect carrying an error message for the comments screen.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketCommentsUiEffect {
    data class ShowError(val message: String) : MarketCommentsUiEffect
}
