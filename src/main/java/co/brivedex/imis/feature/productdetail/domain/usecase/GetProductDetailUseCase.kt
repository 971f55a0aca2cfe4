/*
 * Domain entry point for the product page's main load, a one-line forward to the repository.
 */
package co.brivedex.imis.feature.productdetail.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository

/** Loads one product with everything its page shows. */
class GetProductDetailUseCase(
    private val repository: ProductDetailRepository,
) {
    /**
     * Any failure of the load comes back inside AppResult, so the caller branches on the result
     * rather than catching.
     */
    suspend operator fun invoke(productId: Int): AppResult<Product> =
        repository.getProduct(productId)
}
