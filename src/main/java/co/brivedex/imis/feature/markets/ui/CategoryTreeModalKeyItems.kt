/*
 * Turns a list index into the key computed for the item there.
 */
package co.brivedex.imis.feature.markets.ui

class CategoryTreeModalKeyItems(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return key(item)
  }
}
