/*
 * Forwards to CartRepository.decrement. The default id 0 and empty value address the product's row
 * without a variety, as CartItem keys it.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** One unit less of a cart row; the last unit removes the row. */
class DecrementCartItemUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
    ) = repository.decrement(productId, varietyAttributeId, varietyAttributeValue)
}
