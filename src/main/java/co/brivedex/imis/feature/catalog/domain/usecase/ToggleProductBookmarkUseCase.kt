/*
 * Sends a bookmark toggle for a single product id to the repository.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.catalog.domain.model.BookmarkToggleResult
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

/**
 * Toggles the bookmark state for a product.
 */
class ToggleProductBookmarkUseCase(
    private val repository: CatalogRepository,
) {
    /**
     * Only the id is passed, not a target state. The state after the call is decided by the
     * repository and reported back in BookmarkToggleResult.
     */
    suspend operator fun invoke(productId: Int): AppResult<BookmarkToggleResult> =
        repository.toggleBookmark(productId)
}
