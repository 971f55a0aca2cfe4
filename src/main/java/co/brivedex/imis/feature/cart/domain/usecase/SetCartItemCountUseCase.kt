/*
 * Forwards to CartRepository.setItemCount by position: quantity becomes the count, and variantId
 * and attributeValue become the variety attribute id and value. The default maxQuantity of
 * Int.MAX_VALUE is positive, so it still applies as a cap.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** Sets how many units of a product (or of one of its varieties) the cart holds. */
class SetCartItemCountUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        quantity: Int,
        variantId: Int = 0,
        attributeValue: String = "",
        maxQuantity: Int = Int.MAX_VALUE,
        productSnapshot: CartProductSnapshot? = null,
    ) = repository.setItemCount(productId, quantity, variantId, attributeValue, maxQuantity, productSnapshot)
}
