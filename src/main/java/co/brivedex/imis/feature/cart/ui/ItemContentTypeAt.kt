/*
 * Turns a per-item content type function into an index-based one by looking up items[index] first.
 */
package co.brivedex.imis.feature.cart.ui

import co.brivedex.imis.feature.cart.domain.model.CartItem

class ItemContentTypeAt(
    private val contentType: (CartItem) -> Any?,
    private val items: List<CartItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
