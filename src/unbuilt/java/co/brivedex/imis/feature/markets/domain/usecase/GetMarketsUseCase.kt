package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import wf.i_2

class GetMarketsUseCase(
    private val repository: MarketRepository,
) {
    /**
     * Named arguments keep the filters in place even though this order differs from nothing else
     * and the types would allow a silent swap.
     */
    operator fun invoke(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        groupIds: List<Int> = emptyList(),
    ): i_2 {
        return repository.getMarketsPager(
            query = query,
            latitude = latitude,
            longitude = longitude,
            groupIds = groupIds,
        )
    }
}
