/*
 * Returns the repository's pager of preorder products unchanged, with no filtering or mapping in
 * between.
 */
package co.brivedex.imis.feature.preorder.domain.usecase

import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository

class GetPreorderProductsUseCase(private val repository: PreorderRepository) {
    operator fun invoke() = repository.getPreorderProductsPager()
}
