/*
 * Passes the repository's paged bookmarks through unchanged; FavoritesViewModel calls it once and
 * caches the resulting flow.
 */
package co.brivedex.imis.feature.favorites.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.flow.Flow

class GetBookmarkedProductsUseCase(private val repository: FavoritesRepository) {
    operator fun invoke(): Flow<PagingData<Product>> = repository.getBookmarksPager()
}
