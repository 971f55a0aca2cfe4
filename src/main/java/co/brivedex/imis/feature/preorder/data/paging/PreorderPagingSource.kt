/*
 * Loads preorder products page by page for Paging 3. Each load asks the API for one page number at
 * the requested load size and unwraps the response envelope. It then turns each raw JSON element
 * into a domain Product and works out the previous and next keys from the reported last page.
 * Envelope failures and thrown exceptions both end up as a paging error result.
 */
package co.brivedex.imis.feature.preorder.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.paging.toDomain
import co.brivedex.imis.feature.preorder.data.remote.PreorderApi
import co.brivedex.imis.feature.preorder.data.remote.dto.PreorderListRequestDto
import co.brivedex.imis.feature.preorder.data.remote.dto.resolvePreorderProduct
import kotlinx.serialization.json.Json

class PreorderPagingSource(
    private val api: PreorderApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val json: Json,
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> =
        try {
            // The first load has no key, so page numbering starts at 1.
            val page = params.key ?: 1
            when (val result = envelopeReader.readResults(
                api.listPreorderProducts(PreorderListRequestDto(page = page, perPage = params.loadSize)),
            )) {
                is AppResult.Failure -> result.toPagingLoadError()
                is AppResult.Success -> {
                    val data = result.data
                    val products = buildList {
                        // A null list counts as empty, and elements that resolve to null are
                        // dropped, so a page can hold fewer items than loadSize.
                        data.preorderProducts.orEmpty().forEach { element ->
                            val dto = element.resolvePreorderProduct(json)
                            val product = dto?.toDomain()
                            if (product != null) add(product)
                        }
                    }
                    // With no pagination block the response counts as one page, so nextKey is null
                    // and paging stops. For example, page 2 with lastPage 3 gives prevKey 1 and
                    // nextKey 3.
                    val totalPages = data.paginateForProducts?.lastPage ?: 1
                    LoadResult.Page(
                        data = products,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (page < totalPages) page + 1 else null,
                    )
                }
            }
        } catch (cause: Throwable) {
            // Exceptions thrown by the request or decoding are mapped through errorMapper into a
            // paging error instead of propagating.
            cause.toPagingLoadError(errorMapper)
        }

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? =
        state.anchorPosition?.let { position ->
            val page = state.closestPageToPosition(position)
            // Works out the anchor page's own number from its neighbours. For example, prevKey 2
            // gives 3, and with no prevKey, nextKey 4 gives 3.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
