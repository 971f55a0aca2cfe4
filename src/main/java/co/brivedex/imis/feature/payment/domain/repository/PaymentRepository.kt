package co.brivedex.imis.feature.payment.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult

/**
 * Payment operations for checkout. Every call is suspend and reports failure through AppResult
 * instead of throwing, so callers must check the result.
 */
interface PaymentRepository {

    /**
     * The description, delivery time and discount code may be empty. The cart items are passed in
     * full with each call.
     */
    suspend fun saveOrder(
        addressId: Int,
        sendingMethod: Int,
        description: String,
        deliveryTime: String,
        discountCode: String,
        items: List<CartItem>
    ): AppResult<SavedOrderResult>

    /**
     * The address, sending method and pay type shape the delivery cost and the payment term; the
     * discount code is null when none is applied.
     */
    suspend fun getCartTotals(
        items: List<CartItem>,
        addressId: Int?,
        discountCode: String?,
        sendingMethodId: Int?,
        payType: Int?
    ): AppResult<CartTotals>

    suspend fun getBanks(): AppResult<List<Bank>>

    /**
     * Starts a payment for the given ids with the chosen pay type; the bank code is empty unless
     * a bank was picked, and the deep link is where the bank's page sends the user back.
     */
    suspend fun payOrder(
        orderIds: List<Int>,
        payType: Int,
        bankUniqueCode: String,
        deepLink: String
    ): AppResult<PaymentInitResult>

    suspend fun getPaymentResult(
        orderId: Int,
        status: String
    ): AppResult<PaymentVerifyResult>
}
