package co.brivedex.imis.feature.blog.domain.usecase

import androidx.paging.PagingData
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case: get a paging-aware stream of blog posts.
 *
 * The caller invokes [invoke] and collects the resulting [PagingData] flow.
 *
 * @param categoryIds Filter by one or more category IDs. Empty = all posts.
 * @param title       Optional text search query.
 */
class GetBlogPostsUseCase(
    private val repository: BlogRepository,
) {
    /**
     * Not suspending: it only builds the paging flow, and nothing loads until the caller collects
     * it. Arguments pass through unchanged, so an empty list means no category filter.
     */
    operator fun invoke(
        categoryIds: List<Int> = emptyList(),
        title: String? = null,
    ): Flow<PagingData<BlogPost>> =
        repository.getPostsPager(categoryIds, title)
}
