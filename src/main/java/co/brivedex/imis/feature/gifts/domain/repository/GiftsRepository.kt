/*
 * Domain contract for gifts: a paged stream filtered by group and text, and a single fetch of the
 * gift groups. Paging load errors travel inside the PagingData's load states, while the group
 * fetch reports them as an AppResult.
 */
package co.brivedex.imis.feature.gifts.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.model.GiftGroup

import kotlinx.coroutines.flow.Flow

interface GiftsRepository {

    /**
     * Paged stream of gifts; a null groupId or query is passed through as given.
     */
    fun getGiftsPager(
            groupId: Int?,
            query: String?,
    ): Flow<PagingData<Gift>>

    /**
     * Suspending call whose result is an AppResult, so failures arrive as a value rather than an
     * exception.
     */
    suspend fun getGiftGroups(
    ): AppResult<List<GiftGroup>>
}
