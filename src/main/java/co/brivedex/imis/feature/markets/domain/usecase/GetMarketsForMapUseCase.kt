/*
 * Fetches the items to show on the map by handing group ids and optional coordinates to
 * getMarketsForMap, returning its AppResult unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketsForMapUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(
        groupIds: List<Int> = emptyList(),
        latitude: Double? = null,
        longitude: Double? = null,
    ): AppResult<List<MarketMapItem>> {
        // The defaults match the repository's, so an empty list and null coordinates reach it when
        // the caller supplies none.
        return repository.getMarketsForMap(
            groupIds = groupIds,
            latitude = latitude,
            longitude = longitude,
        )
    }
}
