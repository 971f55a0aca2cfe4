/*
 * Builds an item's key from both its index and the item itself.
 */
package co.brivedex.imis.feature.markets.ui

class MarketCarouselKeyItems(
  private val key: (Int, Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(index, items[index])
}
