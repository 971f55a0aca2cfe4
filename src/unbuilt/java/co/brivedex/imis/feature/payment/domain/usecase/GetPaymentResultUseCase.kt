package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

class GetPaymentResultUseCase(
    private val repository: PaymentRepository
) {
    /**
     * Checks a payment using its id together with the token. Both are passed on unchanged.
     */
    suspend operator fun invoke(paymentId: Int, token: String): AppResult<PaymentVerifyResult> =
        repository.getPaymentResult(paymentId, token)
}
