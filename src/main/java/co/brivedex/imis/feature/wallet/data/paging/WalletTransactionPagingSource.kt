/*
 * Fetches wallet transactions for Paging 3 in one API call. The envelope reader unwraps the
 * response into AppResult, and both Failure results and thrown exceptions become paging errors
 * through toPagingLoadError. Each DTO item is mapped to a WalletTransaction with a signed amount.
 */
package co.brivedex.imis.feature.wallet.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.wallet.data.remote.WalletApi
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction

/**
 * PagingSource تراکنش‌های کیف پول با مپ خطای صفحه‌بندی.
 *
 * همهٔ تراکنش‌ها در صفحهٔ اول (کلید ۱ یا بدون کلید) لود می‌شوند؛ هر کلید دیگری صفحهٔ خالی می‌گیرد
 * و صفحهٔ بعدی یا قبلی وجود ندارد.
 */
class WalletTransactionPagingSource(
    private val api: WalletApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : PagingSource<Int, WalletTransaction>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, WalletTransaction> {
        // A null key marks the initial load and is treated as page 1.
        val requested = params.key ?: 1
        if (requested != 1) {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
                itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                itemsAfter = LoadResult.Page.COUNT_UNDEFINED,
            )
        }

        // Any Throwable from the request or from mapping is converted by errorMapper into a paging
        // error instead of leaving load.
        return try {
            val response = api.getTransactions()
            when (val result = envelopeReader.readResults(response)) {
                is AppResult.Failure -> result.toPagingLoadError()
                is AppResult.Success -> {
                    val dto = result.data
                    val items = dto.transactions.orEmpty().map { item ->
                        val credit = item.increaseAmount ?: 0L
                        val debit = item.decreaseAmount ?: 0L
                        // Credit is checked first, so it wins if both amounts are positive. For
                        // example, increaseAmount 5000 gives +5000. Null or 0 increase with
                        // decreaseAmount 2000 gives -2000. If both are zero or null, the raw
                        // amount is used unchanged.
                        val signed = when {
                            credit > 0L -> credit
                            debit > 0L -> -debit
                            else -> item.amount ?: 0L
                        }
                        // A missing id becomes 0, so several items can share id 0. createdAt
                        // prefers shamsiCreatedAt when it is not null.
                        WalletTransaction(
                            id = item.id ?: 0,
                            amount = signed,
                            type = item.type.orEmpty(),
                            typeLabel = item.typeLabel,
                            description = item.description,
                            createdAt = item.shamsiCreatedAt ?: item.createdAt,
                            balanceAfter = item.balanceAfter,
                        )
                    }

                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = null,
                        itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
                        itemsAfter = LoadResult.Page.COUNT_UNDEFINED,
                    )
                }
            }
        } catch (throwable: Throwable) {
            throwable.toPagingLoadError(errorMapper)
        }
    }

    /**
     * Returning null makes a refresh start from the Pager's initial key, which reloads the whole
     * list as page 1 when that key is null.
     */
    override fun getRefreshKey(
        state: PagingState<Int, WalletTransaction>
    ): Int? = null
}
