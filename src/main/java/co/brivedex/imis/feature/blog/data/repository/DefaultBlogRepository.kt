/*
 * Implements the blog repository on top of BlogApi. getBlogPage and getPostById run their calls
 * through safeApiCaller.envelope, turn a Success into domain models and return a Failure
 * unchanged. getPostsPager instead builds a Paging flow whose sources call the API themselves,
 * using envelopeReader and errorMapper. The class keeps no mutable state and only reads its
 * constructor dependencies.
 */
package co.brivedex.imis.feature.blog.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.mapOrEmptyBody
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.feature.blog.data.mapper.toDomain
import co.brivedex.imis.feature.blog.data.paging.BlogPostPagingSource
import co.brivedex.imis.feature.blog.data.remote.BlogApi
import co.brivedex.imis.feature.blog.data.remote.dto.BlogBasicFiltersDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryFilterDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryNodeDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategorySearchRequestDto
import co.brivedex.imis.feature.blog.domain.model.BlogCategory
import co.brivedex.imis.feature.blog.domain.model.BlogPage
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow

/**
 * Blog data implementation.
 *
 * Category page maps parent tree children to domain categories.
 */
class DefaultBlogRepository(
    private val api: BlogApi,
    private val safeApiCaller: SafeApiCaller,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
) : BlogRepository {

    /**
     * A null categoryId sends the request with no basicFilters at all, not an empty filter. A
     * non-null id such as 5 becomes a category filter whose values are [5].
     */
    override suspend fun getBlogPage(categoryId: Int?): AppResult<BlogPage> {
        val result = safeApiCaller.envelope {
            api.getBlogPage(
                BlogCategorySearchRequestDto(
                    basicFilters = categoryId?.let { id ->
                        BlogBasicFiltersDto(
                            categoryIds = BlogCategoryFilterDto(values = listOf(id)),
                        )
                    },
                ),
            )
        }

        // A missing parentGroup or a null children list gives a Success page with an empty
        // category list rather than a failure.
        return when (result) {
            is AppResult.Success -> AppResult.Success(
                BlogPage(
                    categories = result.data.parentGroup
                        ?.children
                        .orEmpty()
                        .map<BlogCategoryNodeDto, BlogCategory> { it.toDomain() },
                ),
            )
            is AppResult.Failure -> result
        }
    }

    override suspend fun getPostById(postId: Int): AppResult<BlogPost> {
        val result = safeApiCaller.envelope {
            api.getPostById(postId)
        }

        return when (result) {
            is AppResult.Success -> result.data.post.mapOrEmptyBody { it.toDomain(true) }
            is AppResult.Failure -> result
        }
    }

    /**
     * Pager calls the factory lambda each time it needs a fresh BlogPostPagingSource, for example
     * after invalidation. Each source captures the same categoryIds and query. Pages and the first
     * load hold 10 items each, with no placeholders.
     */
    override fun getPostsPager(
        categoryIds: List<Int>,
        query: String?,
    ): Flow<PagingData<BlogPost>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                BlogPostPagingSource(
                    api = api,
                    envelopeReader = envelopeReader,
                    errorMapper = errorMapper,
                    categoryIds = categoryIds,
                    query = query,
                )
            },
        ).flow
}
