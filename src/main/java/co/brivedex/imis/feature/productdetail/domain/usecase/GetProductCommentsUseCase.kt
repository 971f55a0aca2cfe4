/*
 * Domain entry point that the comment list calls; it holds the repository and adds no logic of its
 * own.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/** One page (from 1) of a product's comments. */
class GetProductCommentsUseCase(
    private val repository: ProductDetailRepository,
) {
    /**
     * Neither page nor productId is checked here; the repository's AppResult, success or failure,
     * is returned untouched.
     */
    suspend operator fun invoke(productId: Int, page: Int): AppResult<List<ProductComment>> =
        repository.getComments(productId, page)
}
