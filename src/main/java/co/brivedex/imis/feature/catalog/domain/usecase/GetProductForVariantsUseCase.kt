/*
 * Loads one product by id for variant selection through getProductForVariants. The AppResult,
 * success or failure, is passed back untouched.
 */
package co.brivedex.imis.feature.catalog.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository

class GetProductForVariantsUseCase(
    private val repository: CatalogRepository,
) {
    suspend operator fun invoke(productId: Int): AppResult<Product> =
        repository.getProductForVariants(productId)
}
