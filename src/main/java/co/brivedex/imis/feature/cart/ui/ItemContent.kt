/*
 * Renders the cart line at a given lazy-list position as a CartItemCard and passes the shared
 * event callback through to it.
 */
package co.brivedex.imis.feature.cart.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.presentation.CartUiEvent

class ItemContent(
    private val items: List<CartItem>,
    private val onEvent: (CartUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException.
        val line = items[index]
        CartItemCard(
            item = line,
            onEvent = onEvent,
        )
    }
}
