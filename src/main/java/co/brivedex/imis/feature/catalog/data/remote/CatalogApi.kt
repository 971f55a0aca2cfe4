/*
 * Declares the Retrofit endpoints of the shop catalog: product and product-group search, product
 * details, the brand list and bookmark toggling. Every call suspends and returns the raw Retrofit
 * Response around an ApiEnvelope, so status and envelope checks are left to the caller, as
 * CategoryPagingSource does through its envelope reader. Paths are relative, so the base URL comes
 * from the Retrofit instance that builds this interface.
 */
package co.brivedex.imis.feature.catalog.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.catalog.data.remote.dto.BookmarkResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryGroupResponseDto
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchRequestDto
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CatalogApi {
    /**
     * Search and detail endpoints are POSTs whose parameters go in the request body, not in the
     * query string.
     */
    @POST("shop/products/search")
    suspend fun searchProducts(@Body request: ProductSearchRequestDto): Response<ApiEnvelope<ProductSearchResponseDto>>
    /**
     * The answer carries the parent group with its children and a separate children pagination,
     * which CategoryPagingSource reads page by page.
     */
    @POST("shop/product-groups/search")
    suspend fun searchProductGroups(@Body request: CategorySearchRequestDto): Response<ApiEnvelope<CategoryGroupResponseDto>>
    /**
     * The same GET call toggles the bookmark, so repeating it reverses the previous change rather
     * than being idempotent.
     */
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleBookmark(@Path("id") id: Int): Response<ApiEnvelope<BookmarkResponseDto>>
    /**
     * The answer wraps the product page's detail payload, and the product is null when it is
     * missing.
     */
    @POST("shop/products/details")
    suspend fun getProductDetails(@Body request: CatalogProductDetailRequestDto): Response<ApiEnvelope<CatalogProductDetailResponseDto>>
    /**
     * Brands are also fetched by POST, with the request details sent in the body.
     */
    @POST("shop/brands")
    suspend fun getBrands(@Body request: BrandListRequestDto): Response<ApiEnvelope<BrandListResponseDto>>
}
