/*
 * Forwards a market id and a favorite flag to toggleFavorite and returns its AppResult.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class ToggleFavoriteMarketUseCase(
    private val repository: MarketRepository,
) {
    /**
     * The repository has no default for favorite, but this use case defaults it to false, so a
     * call with only an id sends false.
     */
    suspend operator fun invoke(
        marketId: Int,
        favorite: Boolean = false,
    ): AppResult<Boolean> {
        return repository.toggleFavorite(
            marketId = marketId,
            favorite = favorite,
        )
    }
}
