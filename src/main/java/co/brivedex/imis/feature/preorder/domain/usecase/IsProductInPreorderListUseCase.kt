/*
 * Asks the repository whether a product id is already in the preorder list, returning its boolean
 * AppResult untouched.
 */
package co.brivedex.imis.feature.preorder.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository

class IsProductInPreorderListUseCase(private val repository: PreorderRepository) {
    suspend operator fun invoke(productId: Int): AppResult<Boolean> =
        repository.isProductInPreorderList(productId)
}
