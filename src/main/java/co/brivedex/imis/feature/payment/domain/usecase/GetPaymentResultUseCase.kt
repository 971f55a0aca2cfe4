package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class GetPaymentResultUseCase(
    private val repository: PaymentRepository
) {
    /**
     * Checks the payment of an order together with the status the bank returned. Both are passed
     * on unchanged.
     */
    suspend operator fun invoke(orderId: Int, status: String): AppResult<PaymentVerifyResult> =
        repository.getPaymentResult(orderId, status)
}
