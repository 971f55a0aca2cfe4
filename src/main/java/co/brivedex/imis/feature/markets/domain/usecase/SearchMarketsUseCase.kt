/*
 * Passes a search query and a result limit, 10 unless given, to searchMarkets and returns the
 * repository's AppResult unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class SearchMarketsUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(
        query: String,
        limit: Int = 10,
    ): AppResult<List<Market>> {
        return repository.searchMarkets(query = query, limit = limit)
    }
}
