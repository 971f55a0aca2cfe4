/*
 * Returns the repository's AppResult unchanged. As CartRepository states, a stock failure may
 * already have lowered the local rows before this returns.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** Prices the cart on the server and checks its counts against the stock. */
class ValidateCartUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke(): AppResult<CartDetails> = repository.validateCart()
}
