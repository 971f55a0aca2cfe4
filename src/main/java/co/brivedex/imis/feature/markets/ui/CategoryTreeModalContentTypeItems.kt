/*
 * Maps a list index to the content type contentType gives its item.
 */
package co.brivedex.imis.feature.markets.ui

class CategoryTreeModalContentTypeItems(
  private val contentType: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
