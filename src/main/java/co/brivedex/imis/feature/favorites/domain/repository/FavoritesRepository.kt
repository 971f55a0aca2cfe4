/*
 * The favourites feature's data contract, implemented by DefaultFavoritesRepository and read
 * through GetBookmarkedProductsUseCase.
 */
package co.brivedex.imis.feature.favorites.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    /** The bookmarked products, paged; each refresh reads them afresh. */
    fun getBookmarksPager(): Flow<PagingData<Product>>
}
