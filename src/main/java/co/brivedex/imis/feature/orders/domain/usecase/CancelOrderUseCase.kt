/*
 * Wraps order cancellation as a callable use case, passing the order id straight to the
 * repository.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class CancelOrderUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderId: Int) = repository.cancelOrder(orderId)
}
