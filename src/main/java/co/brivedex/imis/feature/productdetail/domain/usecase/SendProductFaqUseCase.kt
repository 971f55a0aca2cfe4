/*
 * Domain entry point for posting a question about a product, a one-line forward to the repository.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/** Asks a question about a product. */
class SendProductFaqUseCase(
    private val repository: ProductDetailRepository,
) {
    /**
     * The question text is sent as given, and only success or failure comes back.
     */
    suspend operator fun invoke(productId: Int, question: String): AppResult<Unit> =
        repository.sendFaq(productId, question)
}
