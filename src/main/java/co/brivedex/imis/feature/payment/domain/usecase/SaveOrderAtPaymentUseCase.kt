package co.brivedex.imis.feature.payment.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * The optional text fields default to empty, so list must be passed by name whenever they are
 * skipped.
 */
class SaveOrderAtPaymentUseCase(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(
        addressId: Int,
        deliveryId: Int,
        note: String = "",
        deliveryTime: String = "",
        couponCode: String = "",
        list: List<CartItem>
    ): AppResult<SavedOrderResult> =
        repository.saveOrder(addressId, deliveryId, note, deliveryTime, couponCode, list)
}
