/*
 * Favorite toggle handler bound to one market, forwarding that market's id to onFavoriteToggle
 * when invoked.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

private class MarketFavoriteAction(
  private val onFavoriteToggle: (Int) -> Unit,
  private val market: MarketMapItem,
) : () -> Unit {
  override fun invoke() {
    onFavoriteToggle(market.id)
  }
}
