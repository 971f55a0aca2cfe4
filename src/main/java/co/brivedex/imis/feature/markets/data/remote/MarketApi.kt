/*
 * Declares the Retrofit endpoints for shop markets: details, comments, product groups, product
 * search, market search, comment sending, favorites and product bookmarks. Every call returns a
 * Response wrapping an ApiEnvelope, so callers can see both the HTTP status and the envelope.
 * MarketPagingSource, for example, passes the searchMarkets response to ApiEnvelopeReader.
 * Single-item endpoints take the id as a path segment, and searches send a JSON body by POST.
 */
package co.brivedex.imis.feature.markets.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketCommentsResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDetailResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketFavoritesResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketGroupSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductBookmarkResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketProductsSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketSearchRequestDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketSearchResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketToggleFavoriteResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.SendMarketCommentRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All methods are suspend functions, so they must be called from a coroutine.
 */
interface MarketApi {

    /**
     * The market id fills the {id} segment of the path.
     */
    @GET("shop/markets/{id}/details")
    suspend fun getMarketById(@Path("id") id: Int): Response<ApiEnvelope<MarketDetailResponseDto>>

    /**
     * Comments are read with a POST, because the request parameters travel in the body.
     */
    @POST("shop/markets/comments")
    suspend fun getMarketComments(@Body body: MarketCommentsRequestDto): Response<ApiEnvelope<MarketCommentsResponseDto>>

    /**
     * Callers may omit the body, in which case a default-constructed MarketGroupSearchRequestDto
     * is sent.
     */
    @POST("shop/product-groups/search")
    suspend fun getMarketGroups(@Body body: MarketGroupSearchRequestDto = MarketGroupSearchRequestDto()): Response<ApiEnvelope<MarketGroupSearchResponseDto>>

    /**
     * Product search uses its own request and response DTOs, separate from market search.
     */
    @POST("shop/products/search")
    suspend fun searchMarketProducts(@Body body: MarketProductsSearchRequestDto): Response<ApiEnvelope<MarketProductsSearchResponseDto>>

    /**
     * Used by MarketPagingSource with a body built by marketSearchRequest, one call per page.
     */
    @POST("shop/markets/search")
    suspend fun searchMarkets(@Body body: MarketSearchRequestDto): Response<ApiEnvelope<MarketSearchResponseDto>>

    /**
     * The envelope carries Unit, so only success or failure is of use to callers.
     */
    @POST("shop/markets/send-comment")
    suspend fun sendMarketComment(@Body body: SendMarketCommentRequestDto): Response<ApiEnvelope<Unit>>

    //market fav
    @GET("shop/markets/favorites")
    suspend fun getFavoriteMarkets(): Response<ApiEnvelope<MarketFavoritesResponseDto>>

    /**
     * A GET on the favorite path for the given id, and the returned DTO is the only result the
     * caller receives.
     */
    @GET("shop/markets/{id}/favorite")
    suspend fun toggleFavoriteMarket(@Path("id") id: Int): Response<ApiEnvelope<MarketToggleFavoriteResponseDto>>

    //products fav
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleProductBookmark(@Path("id") id: Int): Response<ApiEnvelope<MarketProductBookmarkResponseDto>>
}
