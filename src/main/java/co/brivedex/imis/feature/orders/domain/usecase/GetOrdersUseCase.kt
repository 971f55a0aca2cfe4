/*
 * Builds the paged order stream from optional status and search filters; invoke returns a Flow
 * without suspending.
 */
package co.brivedex.imis.feature.orders.domain.usecase

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository

class GetOrdersUseCase(private val repository: OrderRepository) {
    operator fun invoke(
        orderStatusIds: List<Int>? = null,
        search: String? = null,
    ) = repository.getOrdersPager(orderStatusIds, search)
}
