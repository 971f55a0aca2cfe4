/*
 * Loads the signed-in user's bookmarked products one page at a time for Paging. Each load posts a
 * page number, unwraps the envelope through ApiEnvelopeReader and maps the products to the domain
 * model. Failures, whether returned in the envelope or thrown, become load results rather than
 * escaping.
 */
package co.brivedex.imis.feature.favorites.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.paging.toDomain
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi
import co.brivedex.imis.feature.favorites.data.remote.dto.BookmarkedProductsRequestDto

/**
 * The bookmarked products, [PAGE_SIZE] a page; a page is the last when the server says so, or,
 * without page numbers, when it comes back short.
 */
class FavoritesPagingSource(
    private val api: FavoritesApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : PagingSource<Int, Product>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // A null key means the first load or a refresh, and pages count from 1.
        val page = params.key ?: 1
        return try {
            // Always asks for PAGE_SIZE items, whatever params.loadSize the pager passes.
            val response = api.getBookmarkedProducts(BookmarkedProductsRequestDto(page, PAGE_SIZE))
            when (val result = envelopeReader.readResults(response)) {
                is AppResult.Failure -> result.toPagingLoadError()
                is AppResult.Success -> {
                    // Every product here is bookmarked, whatever flag the list carries.
                    val products = result.data.products.orEmpty().map { it.toDomain().copy(isBookmarked = true) }
                    val lastPage = result.data.paginateForProducts?.lastPage
                    // With lastPage 3, page 3 stops the paging. With no lastPage, 20 items mean
                    // more and 19 mean this is the last, so a final page of exactly 20 costs one
                    // further request.
                    val hasMore = if (lastPage != null) page < lastPage else products.size >= PAGE_SIZE
                    LoadResult.Page(
                        data = products,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (hasMore) page + 1 else null,
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Anything thrown by the call or by the mapping is handed to the error mapper and
            // returned as a load result.
            throwable.toPagingLoadError(errorMapper)
        }
    }

    /** A refresh starts over from the first page, so a removed bookmark can't leave a gap. */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null

    private companion object {
        const val PAGE_SIZE = 20
    }
}
