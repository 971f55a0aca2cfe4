/*
 * Declares the blog endpoints as suspend Retrofit calls, so callers await them inside coroutines.
 * Both searches POST their request object as the JSON body, while one post is fetched by GET with
 * its id in the path; every call hands back the whole Response, leaving status checks and
 * unwrapping ApiEnvelope to the caller.
 */
package co.brivedex.imis.feature.blog.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategorySearchRequestDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategorySearchResponseDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDetailResponseDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchRequestDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Blog calls; each returns the raw Retrofit response wrapped in an envelope.
 */
interface BlogApi {

    /** The category tree under the requested parent. */
    @POST("blog/categories/search")
    suspend fun getBlogPage(@Body body: BlogCategorySearchRequestDto): Response<ApiEnvelope<BlogCategorySearchResponseDto>>

    /** One page of posts; paging and filters travel in the body. */
    @POST("blog/posts/search")
    suspend fun searchPosts(@Body body: BlogPostSearchRequestDto): Response<ApiEnvelope<BlogPostSearchResponseDto>>

    /**
     * The id fills the {id} segment: id 42 requests blog/posts/42.
     */
    @GET("blog/posts/{id}")
    suspend fun getPostById(@Path("id") id: Int): Response<ApiEnvelope<BlogPostDetailResponseDto>>
}
