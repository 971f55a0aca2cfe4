/*
 * Forwards a market id and a product limit to getMarketProducts and returns its AppResult
 * unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketProduct
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketProductsUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(
        marketId: Int,
        limit: Int = 10,
    ): AppResult<List<MarketProduct>> {
        // The limit is passed on every call, so through this path the use case's default of 10
        // applies and the repository's own default is never used.
        return repository.getMarketProducts(marketId = marketId, limit = limit)
    }
}
