/*
 * Forwards to CartRepository.remove. The defaults select the product's row without a variety, so a
 * row with a variety needs its id and value passed.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** Drops one cart row, whatever its count. */
class RemoveFromCartUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
    ) = repository.remove(productId, varietyAttributeId, varietyAttributeValue)
}
