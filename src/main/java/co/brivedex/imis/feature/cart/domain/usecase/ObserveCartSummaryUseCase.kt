/*
 * Maps each emitted row list to a CartSummary. Example: rows for product 5 with count 2 and no
 * variety, and for product 5 with count 1 and variety 3, give productCounts {5: 2} and totalCount
 * 3. An empty cart gives an empty map and 0.
 */
package co.brivedex.imis.feature.cart.domain.usecase

import co.brivedex.imis.feature.cart.domain.model.CartSummary
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The counts the product lists show: per product id from the rows without a variety (the rows
 * their +/− buttons change), and the units of the whole cart.
 */
class ObserveCartSummaryUseCase(
    private val repository: CartRepository,
) {
    operator fun invoke(): Flow<CartSummary> = repository.observeCartItems().map { items ->
        CartSummary(
            productCounts = items
                .filter { it.varietyAttributeId == 0 && it.varietyAttributeValue.isEmpty() }
                .associate { it.productId to it.count },
            totalCount = items.sumOf { it.count },
        )
    }
}
