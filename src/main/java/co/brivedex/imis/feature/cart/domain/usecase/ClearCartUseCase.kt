/*
 * Passes straight through to CartRepository.clear, with no arguments and no result of its own.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** Empties the cart. */
class ClearCartUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke() = repository.clear()
}
