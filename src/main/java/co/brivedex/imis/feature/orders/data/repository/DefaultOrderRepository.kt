/*
 * Backs the order repository with OrderApi calls. The order list is paged through
 * OrderPagingSource, and single-order fetch, cancellation and the summary go through
 * SafeApiCaller. In every SafeApiCaller path, a Failure passes through unchanged and only a
 * Success payload is turned into a domain model.
 */
package co.brivedex.imis.feature.orders.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.orders.data.mapper.toDomain
import co.brivedex.imis.feature.orders.data.paging.OrderPagingSource
import co.brivedex.imis.feature.orders.data.remote.OrderApi
import co.brivedex.imis.feature.orders.data.remote.dto.OrderBasicFiltersDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderCancellationRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderSummary
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class DefaultOrderRepository(
    private val api: OrderApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : OrderRepository {

    /**
     * Each collection of the returned flow pages with the status ids and search word given here,
     * so new filters need a new call.
     */
    override fun getOrdersPager(
        statuses: List<Int>?,
        query: String?,
    ): Flow<PagingData<Order>> =
        Pager(
            config = PagingConfig(pageSize = 5, initialLoadSize = 5, enablePlaceholders = false),
            pagingSourceFactory = {
                OrderPagingSource(
                    api = api,
                    envelopeReader = envelopeReader,
                    errorMapper = errorMapper,
                    statusIds = statuses,
                    searchWord = query,
                )
            },
        ).flow

    override suspend fun getOrderById(orderId: Int): AppResult<Order> =
        when (val result = safeApiCaller.envelope { api.getOrderById(orderId) }) {
            is AppResult.Success -> result.data.order.mapOrEmptyBody { it.toDomain() }
            is AppResult.Failure -> result
        }

    /**
     * The success value is the message carried by the envelope, which may be null even when
     * cancellation succeeds.
     */
    override suspend fun cancelOrder(orderId: Int): AppResult<String?> =
        safeApiCaller.unitEnvelopeWithMessage {
            api.cancelOrder(OrderCancellationRequestDto(orderId))
        }

    override suspend fun getOrderSummary(statuses: List<Int>): AppResult<OrderSummary> {
        // An empty list is still sent as a filter with no values.
        val statusFilter = statuses.let {
            OrderStatusFilterDto(values = it)
        }
        // Only a single item is requested; the totals come with the list response.
        val result = safeApiCaller.envelope {
            api.getOrders(
                OrderListRequestDto(
                    page = 1,
                    perPage = 1,
                    basicFilters = OrderBasicFiltersDto(
                        orderStatus = statusFilter,
                    ),
                )
            )
        }
        return when (result) {
            is AppResult.Success -> {
                val payload = result.data
                // A null payload still gives a Success, with both totals at 0L, so callers never
                // see a failure for an empty body.
                AppResult.Success(
                    OrderSummary(
                        totalPayablePrice = payload?.totalPayablePrice ?: 0L,
                        totalDiscount = payload?.totalDiscount ?: 0L,
                    )
                )
            }
            is AppResult.Failure -> result
        }
    }
}
