/*
 * Requests payable and discount totals for the given status ids, forwarding them to the repository
 * unchanged.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class GetOrdersSummaryUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderStatusIds: List<Int>) = repository.getOrderSummary(orderStatusIds)
}
