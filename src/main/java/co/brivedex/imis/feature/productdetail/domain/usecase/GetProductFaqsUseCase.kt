/*
 * Domain entry point that the questions list calls; it holds the repository and adds no logic of
 * its own.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/** One page (from 1) of the questions asked about a product. */
class GetProductFaqsUseCase(
    private val repository: ProductDetailRepository,
) {
    /**
     * Arguments pass through unchecked, and the repository's AppResult is returned exactly as it
     * comes back.
     */
    suspend operator fun invoke(productId: Int, page: Int): AppResult<List<ProductFaq>> =
        repository.getFaqs(productId, page)
}
