/*
 * Supplies the market groups by calling getMarketGroups on the repository, with no filtering or
 * mapping of the AppResult it returns.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class GetMarketGroupsUseCase(
    private val repository: MarketRepository,
) {
    suspend operator fun invoke(): AppResult<List<MarketGroup>> {
        return repository.getMarketGroups()
    }
}
