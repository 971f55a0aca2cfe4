/*
 * Click handler bound to one market that passes the market's id to onClicked.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

private class MarketClickAction(
  private val onClicked: (Int) -> Unit,
  private val market: MarketMapItem,
) : () -> Unit {
  override fun invoke() {
    onClicked(market.id)
  }
}
