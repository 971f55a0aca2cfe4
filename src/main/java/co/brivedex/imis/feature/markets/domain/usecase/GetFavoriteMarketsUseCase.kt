/*
 * Wraps getFavoriteMarkets as an invokable object that takes no arguments and returns the
 * repository's AppResult unchanged, success or failure alike.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.market.Market
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetFavoriteMarketsUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(): AppResult<List<Market>> {
        return repository.getFavoriteMarkets()
    }
}
