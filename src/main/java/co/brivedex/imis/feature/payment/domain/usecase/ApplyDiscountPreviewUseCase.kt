package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * Passes every argument unchanged to the repository, including null address, discount, sending
 * method and pay type values. Calling it with only the list asks for totals without any discount.
 */
class ApplyDiscountPreviewUseCase(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(
        list: List<CartItem>,
        addressId: Int? = null,
        discountCode: String? = null,
        sendingMethodId: Int? = null,
        payType: Int? = null
    ): AppResult<CartTotals> =
        repository.getCartTotals(list, addressId, discountCode, sendingMethodId, payType)
}
