/*
 * Loads pages of orders from `OrderApi` for the Paging library. Each load builds a request from
 * the page key, the load size, the optional status filter and the search word. The envelope reader
 * unwraps the response, and on success the DTOs are mapped to domain orders. Failed results and
 * thrown exceptions both become paging load errors.
 */
package co.brivedex.imis.feature.orders.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.orders.data.mapper.toDomain
import co.brivedex.imis.feature.orders.data.remote.OrderApi
import co.brivedex.imis.feature.orders.data.remote.dto.OrderBasicFiltersDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusFilterDto
import co.brivedex.imis.feature.orders.domain.model.Order

/**
 * Pages through orders with 1-based page keys; the last page comes from paginate.lastPage.
 * Optional [statusIds] filters by order status; null omits the filter (all orders).
 */
class OrderPagingSource(
    private val api: OrderApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val statusIds: List<Int>?,
    private val searchWord: String? = null,
) : PagingSource<Int, Order>() {

    /**
     * Recovers the key of the page nearest the anchor from its neighbours. For example, a page
     * with `prevKey` 2 gives 3, and a first page with `nextKey` 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        return try {
            // The initial load has no key and starts at page 1.
            val page = params.key ?: 1
            // An empty `statusIds` list is still sent as a filter with no values.
            val filters = OrderBasicFiltersDto(
                orderStatus = statusIds?.let { OrderStatusFilterDto(values = it) },
            )
            val request = OrderListRequestDto(
                page = page,
                perPage = params.loadSize,
                basicFilters = filters,
                searchWord = searchWord?.takeIf { it.isNotBlank() },
            )
            when (val result = envelopeReader.readResults(api.getOrders(request))) {
                is AppResult.Success -> {
                    // A missing orders array yields an empty page rather than an error.
                    val orders = result.data.orders.orEmpty().map(OrderDto::toDomain)
                    // With no paginate block, `lastPage` is 1 and paging stops after this page. On
                    // page 3 of 5, `prevKey` is 2 and `nextKey` is 4. On page 5, `nextKey` is
                    // null.
                    val lastPage = result.data.paginate?.lastPage ?: 1
                    LoadResult.Page(
                        data = orders,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (page < lastPage) page + 1 else null,
                    )
                }

                is AppResult.Failure -> result.toPagingLoadError()
            }
        } catch (t: Throwable) {
            // Exceptions from the API call, envelope reading or mapping are turned into a load
            // error through `errorMapper`.
            t.toPagingLoadError(errorMapper)
        }
    }
}
