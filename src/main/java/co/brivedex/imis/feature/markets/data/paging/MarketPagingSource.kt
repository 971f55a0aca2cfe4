/*
 * Loads market search results page by page for the Paging library. Each load builds a search
 * request for the page key, calls MarketApi.searchMarkets, has envelopeReader unwrap the envelope
 * into an AppResult, maps the DTOs to Market and works out the neighbouring page keys. A failure
 * result and a thrown exception both end as a paging load error, the second through errorMapper.
 * getRefreshKey recovers a page number near the user's scroll position for refreshes.
 */
package co.brivedex.imis.feature.markets.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.markets.data.remote.MarketApi
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDto
import co.brivedex.imis.feature.markets.data.remote.dto.marketSearchRequest
import co.brivedex.imis.feature.markets.data.repository.asBoolean

/**
 * Paginated market search results, read through [ApiEnvelopeReader].
 */
class MarketPagingSource(
    private val api:           MarketApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper:   NetworkErrorMapper,
    private val query:         String?,
    private val lat:           Double? = null,
    private val lng:           Double? = null,
    private val groupIds:      List<Int> = emptyList(),
) : PagingSource<Int, Market>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Market> {
        // The first load comes with a null key, so page numbers are 1-based.
        val page = params.key ?: 1

        return try {
            // Every request asks for sorting by distance, even when lat and lng are null.
            val body = marketSearchRequest(
                page = page,
                perPage = PAGE_SIZE,
                search = query,
                groupIds = groupIds,
                userLat = lat,
                userLng = lng,
                sortByDistance = true,
            )
            val result = envelopeReader.readResults(api.searchMarkets(body))
            when (result) {
                is AppResult.Success -> {
                    val response = result.data
                    val markets = response.markets.orEmpty().map { it.toDomain() }
                    // Paging metadata may come under either field, and the first non-null one is
                    // used.
                    val paginate = response.paginate ?: response.paginateForMarkets
                    // The page number the server reports wins over the requested one, so nextKey
                    // follows the server's numbering.
                    val serverPage = paginate?.currentPage ?: page
                    // Example: lastPage 3 and serverPage 3 give no next key; with no lastPage, 20
                    // markets on page 2 give nextKey 3; an empty page always ends paging.
                    val lastPage = paginate?.lastPage
                    // Without a last page from the server, a full page means more may follow.
                    val hasMore = markets.isNotEmpty() &&
                            (lastPage?.let { serverPage < it } ?: (markets.size >= PAGE_SIZE))
                    // prevKey comes from the requested page and nextKey from the server's page, so
                    // the two can differ if the server renumbers.
                    LoadResult.Page(
                        data = markets,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (hasMore) serverPage + 1 else null,
                    )
                }
                is AppResult.Failure -> result.toPagingLoadError()
            }
        } catch (t: Throwable) {
            // Exceptions from building the request, the network call or the mapping all become a
            // load error here.
            t.toPagingLoadError(errorMapper)
        }
    }

    /**
     * Example: an anchor inside a page with prevKey 2 refreshes at page 3; for the first page,
     * prevKey is null, so nextKey minus 1 is used; with neither key, load restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Market>): Int? {
        val anchor = state.anchorPosition ?: return null
        state.closestPageToPosition(anchor)?.prevKey?.plus(1)?.let { return it }
        state.closestPageToPosition(anchor)?.nextKey?.minus(1)?.let { return it }
        return null
    }

    /**
     * The image falls back through cover, the first image's path or image, icon, then logo; the
     * logo goes icon, logo, cover. A score, lat or lng that can't be parsed becomes null.
     */
    private fun MarketDto.toDomain() = Market(
        id          = id,
        title       = title.orEmpty(),
        description = description,
        imageUrl    = cover ?: images?.firstOrNull()?.let { it.path ?: it.image } ?: icon ?: logo,
        logoUrl     = icon ?: logo ?: cover,
        address     = address,
        categoryTitle = category?.title,
        isOpen      = isOpen ?: false,
        rating      = score?.toFloatOrNull(),
        isFavorite  = isFavorite.asBoolean(),
        phone       = phone,
        whatsapp    = whatsapp,
        telegram    = telegram,
        lat         = lat?.toDoubleOrNull(),
        lng         = lng?.toDoubleOrNull(),
        productsCount = productsCount ?: 0,
    )

    private companion object {
        // Sent as perPage and also used as the full-page threshold when the server gives no
        // lastPage.
        const val PAGE_SIZE = 20
    }
}
