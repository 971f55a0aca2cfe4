package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * Passes the arguments through to the repository. When callbackUrl or description is omitted, the
 * null default is what gets forwarded.
 */
class PayOrderUseCase(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(
        ids: List<Int>,
        bankId: Int,
        callbackUrl: String? = null,
        description: String? = null
    ): AppResult<PaymentInitResult> =
        repository.payOrder(ids, bankId, callbackUrl, description)
}
