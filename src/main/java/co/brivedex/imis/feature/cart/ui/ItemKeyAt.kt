/*
 * Maps an index to the non-null key of the CartItem stored at that position.
 */
package co.brivedex.imis.feature.cart.ui

import co.brivedex.imis.feature.cart.domain.model.CartItem

class ItemKeyAt(
    private val key: (CartItem) -> Any,
    private val items: List<CartItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
