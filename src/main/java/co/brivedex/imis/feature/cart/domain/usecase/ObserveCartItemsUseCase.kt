/*
 * Returns the repository's row flow as it is. Collectors receive the full list again after each
 * change, not only what changed.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow

/** The cart's rows, again on every change. */
class ObserveCartItemsUseCase(
    private val repository: CartRepository,
) {
    operator fun invoke(): Flow<List<CartItem>> = repository.observeCartItems()
}
