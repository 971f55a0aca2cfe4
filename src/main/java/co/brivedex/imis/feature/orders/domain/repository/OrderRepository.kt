/*
 * Declares the order operations that the use cases forward to: one paged stream and three suspend
 * calls that return AppResult.
 */
package co.brivedex.imis.feature.orders.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderSummary
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    /**
     * Returns a Flow of pages rather than a single result; both filters default to null.
     */
    fun getOrdersPager(
        orderStatusIds: List<Int>? = null,
        search: String? = null,
    ): Flow<PagingData<Order>>

    suspend fun getOrderById(orderId: Int): AppResult<Order>

    suspend fun getOrderSummary(orderStatusIds: List<Int>): AppResult<OrderSummary>

    suspend fun cancelOrder(orderId: Int): AppResult<String?>
}
