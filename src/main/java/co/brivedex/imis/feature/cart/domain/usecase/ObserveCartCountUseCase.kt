/*
 * Hands back the repository's count flow unchanged. invoke does not suspend, because collecting
 * the flow is what does the work.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow

/** The number of rows in the cart, for the tab badge and the screens' cart icons. */
class ObserveCartCountUseCase(
    private val repository: CartRepository,
) {
    operator fun invoke(): Flow<Int> = repository.observeCartCount()
}
