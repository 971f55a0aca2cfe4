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
     * The note, coupon code and gift note may be null. The cart items are passed in full with each
     * call.
     */
    suspend fun saveOrder(
        addressId: Int,
        deliveryId: Int,
        note: String?,
        couponCode: String?,
        giftNote: String?,
        list: List<CartItem>
    ): AppResult<SavedOrderResult>

    /**
     * Both a discount id and a code can be given. Wallet and points amounts default to null when
     * not used.
     */
    suspend fun getCartTotals(
        list: List<CartItem>,
        discountId: Int?,
        discountCode: String?,
        walletAmount: Int? = null,
        pointsAmount: Int? = null
    ): AppResult<CartTotals>

    suspend fun getBanks(): AppResult<List<Bank>>

    /**
     * Starts a payment for the given ids through the chosen bank. The callback URL and description
     * are optional.
     */
    suspend fun payOrder(
        ids: List<Int>,
        bankId: Int,
        callbackUrl: String? = null,
        description: String? = null
    ): AppResult<PaymentInitResult>

    suspend fun getPaymentResult(
        paymentId: Int,
        token: String
    ): AppResult<PaymentVerifyResult>
}
