/*
 * Returns the paged stream of markets from getMarketsPager, passing the search query, coordinates
 * and group ids through by name.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import androidx.paging.PagingData
import co.brivedex.imis.core.model.market.Market
import kotlinx.coroutines.flow.Flow

class GetMarketsUseCase(
    private val repository: MarketRepository,
) {
    /**
     * This is not a suspend function: it returns the repository's Flow directly, so it can be
     * called outside a coroutine and collected later.
     */
    operator fun invoke(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        groupIds: List<Int> = emptyList(),
    ): Flow<PagingData<Market>> {
        return repository.getMarketsPager(
            query = query,
            latitude = latitude,
            longitude = longitude,
            groupIds = groupIds,
        )
    }
}
