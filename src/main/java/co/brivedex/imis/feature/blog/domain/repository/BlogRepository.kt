package co.brivedex.imis.feature.blog.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.model.BlogPage
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import kotlinx.coroutines.flow.Flow

/**
 * Contract for blog data access.
 */
interface BlogRepository {

    /** Returns a paging-aware stream of posts. */
    fun getPostsPager(
        categoryIds: List<Int> = emptyList(),
        title: String? = null,
    ): Flow<PagingData<BlogPost>>

    /** Loads the blog page, optionally for the given category. */
    suspend fun getBlogPage(currentCatId: Int? = null): AppResult<BlogPage>

    /** Fetches a single post by its ID. */
    suspend fun getPostById(postId: Int): AppResult<BlogPost>
}
