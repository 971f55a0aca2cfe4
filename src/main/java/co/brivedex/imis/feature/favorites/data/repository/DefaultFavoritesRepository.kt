/*
 * Backs FavoritesRepository with a Paging Pager. Every generation of the pager gets a new
 * FavoritesPagingSource built from the same API, envelope reader and error mapper.
 */
package co.brivedex.imis.feature.favorites.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.favorites.data.paging.FavoritesPagingSource
import co.brivedex.imis.feature.favorites.data.remote.FavoritesApi
import co.brivedex.imis.feature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.flow.Flow

class DefaultFavoritesRepository(
    private val api: FavoritesApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : FavoritesRepository {

    /** A fresh source for each load generation: an invalidated PagingSource can't be reused. */
    fun createPagingSource(): FavoritesPagingSource = FavoritesPagingSource(api, envelopeReader, errorMapper)

    /**
     * Each call builds a separate Pager and flow. pageSize 20 matches the source's PAGE_SIZE,
     * which the source uses for every request whatever the pager's load size.
     */
    override fun getBookmarksPager(): Flow<PagingData<Product>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = ::createPagingSource,
        ).flow
}
