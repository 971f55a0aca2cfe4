/*
 * Fetches one order by id through the repository, returning its AppResult as is.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class GetOrderDetailUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderId: Int) = repository.getOrderById(orderId)
}
