/*
 * Loads the gift catalogue page by page for Paging. Each load builds a search request for one page
 * number, sends it through GiftsApi, unwraps the envelope with the reader and maps the DTOs to
 * Gift. Keys are page numbers starting at 1. Envelope failures and thrown exceptions both come
 * back as load results via toPagingLoadError.
 */
package co.brivedex.imis.feature.gifts.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.gifts.data.remote.GiftsApi
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftGroupIdFilterDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsBasicFiltersDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchRequestDto
import co.brivedex.imis.feature.gifts.domain.model.Gift

/**
 * The gift catalogue, [PAGE_SIZE] gifts a page, filtered by [groupId] (null: every group) and
 * [searchValue] (null: no text filter).
 */
class GiftsPagingSource(
    private val api: GiftsApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val groupId: Int?,
    private val searchValue: String?,
) : PagingSource<Int, Gift>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Gift> {
        // The first load has no key and starts at page 1.
        val page = params.key ?: 1
        return try {
            val request = GiftsSearchRequestDto(
                page = page,
                pageSize = PAGE_SIZE,
                sortBy = "",
                // Without a group the filter is sent switched off, as the group lookup does.
                basicFilters = GiftsBasicFiltersDto(
                    groupId = GiftGroupIdFilterDto(
                        filterCount = if (groupId == null) 0 else 1,
                        values = listOf(groupId),
                    ),
                ),
                searchValue = searchValue,
            )
            when (val result = envelopeReader.readResults(api.searchGifts(request))) {
                is AppResult.Failure -> result.toPagingLoadError()
                is AppResult.Success -> {
                    val gifts = result.data.gifts.orEmpty().mapNotNull { it.toDomain() }
                    val lastPage = result.data.pagination?.lastPage
                    // Without pagination data a full page means there may be more.
                    val hasMore = if (lastPage != null) page < lastPage else gifts.size >= PAGE_SIZE
                    LoadResult.Page(
                        data = gifts,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (hasMore) page + 1 else null,
                    )
                }
            }
        } catch (throwable: Throwable) {
            throwable.toPagingLoadError(errorMapper)
        }
    }

    /**
     * Restarts at the page around the anchor: a page with prevKey 2 gives 3, and the first page
     * (prevKey null, nextKey 2) gives 1. With no anchor, the result is null and load falls back to
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Gift>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    private companion object {
        /**
         * Used both as per_page in the request and as the full-page threshold when pagination is
         * missing.
         */
        const val PAGE_SIZE = 14
    }
}

/** A gift without an id or name can't be listed. */
private fun GiftDto.toDomain(): Gift? {
    // A missing credit becomes 0, and the group fields stay null when there is no group.
    val id = id ?: return null
    val name = name ?: return null
    return Gift(
        id = id,
        name = name,
        imageUrl = image,
        creditRequired = credit ?: 0L,
        description = description,
        groupId = group?.id,
        groupName = group?.name,
    )
}
