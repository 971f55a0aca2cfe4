/*
 * Passes a product id and a bookmark flag to toggleProductBookmark, returning the repository's
 * AppResult pair unchanged.
 */
package co.brivedex.imis.feature.markets.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository

class ToggleMarketProductBookmarkUseCase(
    private val repository: MarketRepository,
) {
    /**
     * The repository has no default for bookmarked, but this use case defaults it to false, so
     * leaving it out sends false.
     */
    suspend operator fun invoke(
        productId: Int,
        bookmarked: Boolean = false,
    ): AppResult<Pair<Boolean, String?>> {
        return repository.toggleProductBookmark(
            productId = productId,
            bookmarked = bookmarked,
        )
    }
}
