/*
 * Implements GiftsRepository on top of GiftsApi. The group list comes from a single search call
 * wrapped by safeApiCaller.envelope, and the returned gifts are reduced to GiftGroup values. Gift
 * browsing uses a Paging Pager that builds GiftsPagingSource from the same api, envelopeReader and
 * errorMapper.
 */
package co.brivedex.imis.feature.gifts.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.gifts.data.paging.GiftsPagingSource
import co.brivedex.imis.feature.gifts.data.remote.GiftsApi
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftGroupIdFilterDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsBasicFiltersDto
import co.brivedex.imis.feature.gifts.data.remote.dto.GiftsSearchRequestDto
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup
import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository
import kotlinx.coroutines.flow.Flow

class DefaultGiftsRepository(
    private val api: GiftsApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper
) : GiftsRepository {

    // Groups are derived from one large page of gifts: distinct by id, sorted by id.
    override suspend fun getGiftGroups(): AppResult<List<GiftGroup>> {
        val result = safeApiCaller.envelope {
            val groupIdFilter = GiftGroupIdFilterDto(
                filterCount = 0,
                values = listOf(null)
            )
            // Only page 1 is requested, so a group that appears only in results beyond the first
            // GROUPS_FETCH_PAGE_SIZE gifts is not listed.
            val request = GiftsSearchRequestDto(
                page = 1,
                pageSize = GROUPS_FETCH_PAGE_SIZE,
                sortBy = "",
                basicFilters = GiftsBasicFiltersDto(groupId = groupIdFilter)
            )
            api.searchGifts(request)
        }

        // A Failure is passed back unchanged; on Success a null gifts list yields an empty group
        // list.
        return when (result) {
            is AppResult.Success -> {
                val groups = result.data.gifts.orEmpty()
                    .mapNotNull { gift ->
                        val id = gift.group?.id
                        val name = gift.group?.name
                        // Gifts with no group, a null id or a blank name are dropped. distinctBy
                        // keeps the first name seen for each id. For example, groups (5,"A"),
                        // (2,"B"), (5,"C") give [(2,"B"), (5,"A")].
                        if (gift.group == null || id == null || name.isNullOrBlank()) return@mapNotNull null
                        GiftGroup(id = id, name = name)
                    }
                    .distinctBy { it.id }
                    .sortedBy { it.id }
                AppResult.Success(groups)
            }
            is AppResult.Failure -> result
        }
    }

    /**
     * The factory makes a new GiftsPagingSource on every invalidation with the captured groupId
     * and searchValue. Different filters therefore need a new call to this method.
     */
    override fun getGiftsPager(groupId: Int?, searchValue: String?): Flow<PagingData<Gift>> = Pager(
        config = PagingConfig(
            pageSize = 14,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            GiftsPagingSource(
                api = api,
                envelopeReader = envelopeReader,
                errorMapper = errorMapper,
                groupId = groupId,
                searchValue = searchValue
            )
        }
    ).flow

    private companion object {
        /**
         * Caps how many gifts are scanned when collecting groups.
         */
        const val GROUPS_FETCH_PAGE_SIZE = 100
    }
}
