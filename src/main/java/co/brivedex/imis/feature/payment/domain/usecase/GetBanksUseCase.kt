/*
 * Exposes the repository's bank lookup as one callable step.
 */
package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class GetBanksUseCase(
    private val repository: PaymentRepository
) {
    /**
     * Returns the repository's result, success or failure, unchanged.
     */
    suspend operator fun invoke(): AppResult<List<Bank>> = repository.getBanks()
}
