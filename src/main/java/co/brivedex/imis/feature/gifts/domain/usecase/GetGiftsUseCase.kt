/*
 * Hands out the repository's paged gift stream, filtered by an optional group and an optional
 * search text.
 */
package co.brivedex.imis.feature.gifts.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository
import kotlinx.coroutines.flow.Flow

class GetGiftsUseCase(
    private val repository: GiftsRepository
) {
    /**
     * Both filters default to null; the view model passes null when no group is selected and when
     * the query is blank.
     */
    operator fun invoke(groupId: Int? = null, query: String? = null): Flow<PagingData<Gift>> {
        return repository.getGiftsPager(groupId, query)
    }
}
