package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * Passes the arguments through to the repository. When the bank code is omitted, the empty
 * default is what gets forwarded.
 */
class PayOrderUseCase(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(
        ids: List<Int>,
        payType: Int,
        bankUniqueCode: String = "",
        deepLink: String
    ): AppResult<PaymentInitResult> =
        repository.payOrder(ids, payType, bankUniqueCode, deepLink)
}
