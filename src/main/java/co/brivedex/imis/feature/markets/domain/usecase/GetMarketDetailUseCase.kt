/*
 * Exposes getMarketById as an invokable use case: the market id goes straight to the repository
 * and its AppResult comes back unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketDetailUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(marketId: Int): AppResult<Market> {
        return repository.getMarketById(marketId)
    }
}
