/*
 * Adds a product with a count to the preorder list by forwarding both values to the repository and
 * returning its AppResult.
 */
package co.brivedex.imis.feature.preorder.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository

class SavePreorderProductUseCase(private val repository: PreorderRepository) {
    suspend operator fun invoke(productId: Int, count: Int): AppResult<String?> =
        repository.savePreorderProduct(productId, count)
}
