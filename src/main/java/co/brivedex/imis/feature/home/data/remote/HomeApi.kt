package co.brivedex.imis.feature.home.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.home.data.remote.dto.BookmarkResponseDto
import co.brivedex.imis.feature.home.data.remote.dto.HomeSectionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit surface for the home feature. One method per server endpoint. */
interface HomeApi {
    /**
     * The section list arrives inside the shared envelope; an empty list is a valid page.
     */
    @GET("application/home")
    suspend fun getHomePage(): Response<ApiEnvelope<List<HomeSectionDto>>>

    // Toggles the bookmark on product `id`.
    @GET("shop/products/{id}/bookmark")
    suspend fun toggleBookmark(@Path("id") id: Int): Response<ApiEnvelope<BookmarkResponseDto>>
}
