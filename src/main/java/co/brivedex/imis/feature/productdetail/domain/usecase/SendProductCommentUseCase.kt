/*
 * Domain entry point for posting a product comment; it only forwards to the repository.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/** Sends a comment with its score (votes), title and text, under the user's name or anonymously. */
class SendProductCommentUseCase(
    private val repository: ProductDetailRepository,
) {
    /**
     * Renames on the way: votes becomes the repository's score and description its comment. The
     * positional order must stay in step with sendComment's parameters, or score and text would
     * land in the wrong fields.
     */
    suspend operator fun invoke(
        productId: Int,
        votes: Int,
        title: String,
        description: String,
        anonymous: Boolean,
    ): AppResult<Unit> = repository.sendComment(productId, votes, title, description, anonymous)
}
