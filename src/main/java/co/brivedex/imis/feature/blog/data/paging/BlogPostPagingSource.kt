/*
 * Feeds the Paging library with blog search results, using 1-based page numbers as keys. Each load
 * builds a search request from the query, the category filter and the requested load size. It
 * unwraps the response through ApiEnvelopeReader and maps the posts without their similar posts.
 * Failures, whether returned as AppResult.Failure or thrown, become paging load errors.
 */
package co.brivedex.imis.feature.blog.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.blog.data.mapper.toDomain
import co.brivedex.imis.feature.blog.data.remote.BlogApi
import co.brivedex.imis.feature.blog.data.remote.dto.BlogBasicFiltersDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryFilterDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchRequestDto
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto
import co.brivedex.imis.feature.blog.domain.model.BlogPost

internal class BlogPostPagingSource(
    private val api: BlogApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val categoryIds: List<Int>,
    private val query: String?,
) : PagingSource<Int, BlogPost>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogPost> = try {
        // A null key means the initial load, which starts at page 1.
        val pageNumber = params.key ?: 1
        val request = BlogPostSearchRequestDto(
            page = pageNumber,
            perPage = params.loadSize,
            searchKey = query,
            basicFilters = categoryIds
                .takeIf(List<Int>::isNotEmpty)
                ?.let { BlogBasicFiltersDto(categoryIds = BlogCategoryFilterDto(values = it)) },
        )
        when (val result = envelopeReader.readResults<BlogPostSearchResponseDto>(
            api.searchPosts(request),
        )) {
            is AppResult.Failure -> result.toPagingLoadError()
            is AppResult.Success -> {
                val payload = result.data
                val posts = payload.posts.orEmpty().map { it.toDomain() }
                // Missing pagination is treated as a single page, so nextKey becomes null and
                // paging ends here.
                val lastPage = payload.pagination?.lastPage ?: 1
                // With lastPage 5, page 3 gives prevKey 2 and nextKey 4, page 1 gives prevKey
                // null, and page 5 gives nextKey null.
                Page(
                    data = posts,
                    prevKey = pageNumber.takeIf { it != 1 }?.minus(1),
                    nextKey = pageNumber.takeIf { it < lastPage }?.plus(1),
                )
            }
        }
    } catch (throwable: Throwable) {
        // Exceptions from the API call or from reading the envelope are converted through
        // errorMapper.
        throwable.toPagingLoadError(errorMapper)
    }

    /**
     * Rebuilds the anchored page's own key from its neighbours: prevKey 2 gives 3, and on the
     * first page nextKey 2 gives 1. With no anchor the result is null, so a refresh starts at page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BlogPost>): Int? = state.anchorPosition
        ?.let(state::closestPageToPosition)
        ?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
}
