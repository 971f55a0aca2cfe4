/*
 * Forwards one add to CartRepository.addToCart. The defaults of 0 and an empty value aim at the
 * product's row without a variety. The default maxQuantity of Int.MAX_VALUE is positive, so the
 * repository treats it as a cap.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository

/** One more unit of a product (or of one of its varieties) in the cart. */
class AddToCartUseCase(
    private val repository: CartRepository,
) {
    suspend operator fun invoke(
        productId: Int,
        varietyAttributeId: Int = 0,
        varietyAttributeValue: String = "",
        maxQuantity: Int = Int.MAX_VALUE,
        productSnapshot: CartProductSnapshot? = null,
    ) = repository.addToCart(productId, varietyAttributeId, varietyAttributeValue, maxQuantity, productSnapshot)
}
