package co.brivedex.imis.feature.blog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.blog.domain.model.BlogPost
import co.brivedex.imis.feature.blog.domain.repository.BlogRepository

/** Use case: get a single post by ID (for detail screen). */
class GetBlogPostDetailUseCase(
    private val repository: BlogRepository,
) {
    /**
     * Delegates straight to the repository; any failure comes back as an AppResult.Failure and is
     * not thrown or altered here.
     */
    suspend operator fun invoke(postId: Int): AppResult<BlogPost> =
        repository.getPostById(postId)
}
