package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * Passes every argument unchanged to the repository, including null discount, wallet and points
 * values. Calling it with only the list asks for totals without any discount.
 */
class ApplyDiscountPreviewUseCase(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(
        list: List<CartItem>,
        discountId: Int? = null,
        discountCode: String? = null,
        walletAmount: Int? = null,
        pointsAmount: Int? = null
    ): AppResult<CartTotals> =
        repository.getCartTotals(list, discountId, discountCode, walletAmount, pointsAmount)
}
