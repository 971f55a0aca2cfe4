/*
 * Pages the child categories of one parent through the product-group search endpoint, twenty per
 * page, starting from page 1. Each load builds a search request from the parent id and the query,
 * reads the envelope, maps the parent's children to domain categories and decides from the
 * children's pagination whether another page follows. The first page also reports the parent's
 * display title and node through the optional callback. Failed envelopes and thrown exceptions
 * both become paging error results instead of propagating.
 */
package co.brivedex.imis.feature.catalog.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.ApiEnvelopeReader
import co.brivedex.imis.core.network.error.NetworkErrorMapper
import co.brivedex.imis.core.network.paging.toPagingLoadError
import co.brivedex.imis.feature.catalog.data.mapper.toDomain
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.CategorySearchRequestDto
import co.brivedex.imis.feature.catalog.domain.model.Category

/**
 * Pages the children of one category (the top-level categories without a parent) through the
 * product-group search. The first page also reports the parent's title and node to [groupType].
 */
class CategoryPagingSource(
    private val api: CatalogApi,
    private val envelopeReader: ApiEnvelopeReader,
    private val errorMapper: NetworkErrorMapper,
    private val parentId: Int?,
    private val query: String?,
    private val groupType: ((String?, Category?) -> Unit)?,
) : PagingSource<Int, Category>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Category> {
        // Paging passes no key on the first load, so numbering starts at 1; prevKey and the
        // first-page callback both depend on that.
        val page = params.key ?: 1
        return try {
            // A blank query is sent as null, and a missing parent is sent as 0, which is how the
            // parentless top level is requested.
            val request = CategorySearchRequestDto(
                searchKey = query?.takeIf { it.isNotBlank() },
                perPage = PAGE_SIZE,
                page = page,
                groupDepth = 1,
                parentId = parentId ?: 0,
            )
            when (val envelope = envelopeReader.readResults(api.searchProductGroups(request))) {
                is AppResult.Success -> {
                    val parent = envelope.data.parentGroup
                    val children = parent?.children.orEmpty().map { it.toDomain() }
                    if (page == 1) {
                        // The name wins over the title even when it is blank, and a blank result
                        // is reported as null rather than falling back to the title.
                        groupType?.invoke((parent?.name ?: parent?.title)?.ifBlank { null }, parent?.toDomain())
                    }
                    val last = envelope.data.paginationForChildren?.lastPage
                    // With lastPage 3, page 2 has more and page 3 does not. Without lastPage, a
                    // full page of 20 means more and 19 means last. An empty page always ends
                    // paging.
                    val hasMore = children.isNotEmpty() && (if (last != null) page < last else children.size >= PAGE_SIZE)
                    LoadResult.Page(
                        data = children,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (hasMore) page + 1 else null,
                    )
                }
                is AppResult.Failure -> envelope.toPagingLoadError()
            }
        } catch (throwable: Throwable) {
            throwable.toPagingLoadError(errorMapper)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Category>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor)
        // Refresh restarts from the page holding the anchor: its prevKey plus one, or, on page 1
        // where prevKey is null, its nextKey minus one, giving 1.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
