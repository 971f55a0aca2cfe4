/*
 * Declares the one Retrofit call the favourites paging reads: page and page size go in a JSON
 * body, and the reply reuses the product search's envelope.
 */
package co.brivedex.imis.feature.favorites.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto
import co.brivedex.imis.feature.favorites.data.remote.dto.BookmarkedProductsRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The signed-in user's bookmarked products, a page at a time, in the product search's shape.
 */
interface FavoritesApi {
    @POST("shop/products/bookmarks")
    suspend fun getBookmarkedProducts(
        @Body request: BookmarkedProductsRequestDto,
    ): Response<ApiEnvelope<ProductSearchResponseDto>>
}
