/*
 * Returns the content type "market_card" for every index, so all carousel items share one type.
 */
package co.brivedex.imis.feature.markets.ui

import co.brivedex.imis.feature.markets.domain.model.MarketMapItem

class MarketCarouselContentTypeItems(
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index] as MarketMapItem
    return "market_card"
  }
}
