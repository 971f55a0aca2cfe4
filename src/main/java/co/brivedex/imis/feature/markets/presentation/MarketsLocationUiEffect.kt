/*
 * One-shot effects for a markets map screen: pan to coordinates with an optional market and a
 * token, open a market, or show an error text or string resource.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.annotation.StringRes

sealed interface MarketsLocationUiEffect {
    data class PanMap(
        val lat: Double,
        val lng: Double,
        val marketId: Int? = null,
        val token: Long,
    ) : MarketsLocationUiEffect

    data class NavigateToMarket(val marketId: Int) : MarketsLocationUiEffect

    data class ShowError(val message: String) : MarketsLocationUiEffect

    data class ShowMessage(
        @param:StringRes val messageResId: Int,
    ) : MarketsLocationUiEffect
}
