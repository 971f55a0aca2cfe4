/*
 * Implements the payment repository by wrapping each PaymentApi call in SafeApiCaller and mapping
 * the response data to domain models inside AppResult. Cart items go through one shared extension
 * that builds the product DTOs for both the totals preview and the order save. Missing numbers
 * default to zero and blank strings become null, so callers always get non-null totals. Only
 * payOrder uses the nullable envelope, and its mapper still builds a result when the data payload
 * is null.
 */
package co.brivedex.imis.feature.payment.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.payment.data.remote.PaymentApi
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentVarietyAttributeDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentOrderProductDto
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto
import co.brivedex.imis.feature.payment.domain.model.AdditionalInvoiceCostLine
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentInitResult
import co.brivedex.imis.feature.payment.domain.model.PaymentVerifyResult
import co.brivedex.imis.feature.payment.domain.model.SavedOrderResult
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository

/**
 * Keeps no state beyond the two injected collaborators, and each method makes exactly one API
 * request, so the methods do not depend on one another's call order.
 */
class DefaultPaymentRepository(
    private val api: PaymentApi,
    private val safeApiCaller: SafeApiCaller,
) : PaymentRepository {

    /**
     * A missing banks list maps to an empty list rather than a failure, and each id and type
     * passes through the DefaultPaymentRepositoryKt helpers before it reaches the model.
     */
    override suspend fun getBanks(): AppResult<List<Bank>> =
        safeApiCaller.envelope { api.getBanks() }.map { data ->
            data.banks.orEmpty().map { dto ->
                Bank(
                    id = DefaultPaymentRepositoryKt.toIntOrZero(dto.id),
                    title = dto.title,
                    uniqueCode = dto.uniqueCode,
                    logo = dto.logo,
                    type = DefaultPaymentRepositoryKt.toTextOrNull(dto.type),
                )
            }
        }

    /**
     * The nullable address, sending method, pay type and discount code are passed to the request
     * unchanged, so a null here is sent as absent rather than replaced with a default.
     */
    override suspend fun getCartTotals(
        items: List<CartItem>,
        addressId: Int?,
        discountCode: String?,
        sendingMethodId: Int?,
        payType: Int?,
    ): AppResult<CartTotals> =
        safeApiCaller.envelope {
            api.getCartDetails(
                PaymentCartDetailsRequestDto(
                    products = items.toProductDtos(),
                    addressId = addressId,
                    sendingMethod = sendingMethodId,
                    payType = payType,
                    discountCode = discountCode,
                ),
            )
        }.map { data ->
            val cart = data.cart
            // When the cart is null, every total below falls back to 0, the invoice line is null
            // and auto-apply is false.
            val discount = cart?.discountCode
            val invoice = cart?.additionalInvoiceCost
            // Total price prefers the payment-term total: with that field null and totalPrice 1200
            // the result is 1200, and with both null it is 0. The invoice flag and the auto-apply
            // flag are true only for exactly 1, so 0, 2 or null all give false.
            CartTotals(
                totalPrice = cart?.orderTotalPriceWithPaymentTerm
                    ?: cart?.totalPrice ?: 0L,
                totalDiscount = cart?.totalDiscount ?: 0L,
                totalTax = cart?.totalTax ?: 0L,
                loadingCost = cart?.loadingCost ?: 0L,
                deliveryCost = cart?.deliveryCost ?: 0L,
                payable = cart?.payable ?: 0L,
                totalCount = cart?.totalCount ?: 0,
                additionalInvoiceCost = invoice?.let { line ->
                    AdditionalInvoiceCostLine(
                        title = line.title?.takeIf { it.isNotBlank() },
                        amount = line.amount ?: 0L,
                        isActive = line.isActive == 1,
                    )
                },
                suggestedDiscountCode = discount?.uniqueCode?.takeIf { it.isNotBlank() },
                suggestedDiscountTitle = discount?.title?.takeIf { it.isNotBlank() },
                suggestedDiscountAutoApply = discount?.autoApply == 1,
            )
        }

    override suspend fun getPaymentResult(
        orderId: Int,
        status: String,
    ): AppResult<PaymentVerifyResult> =
        safeApiCaller.envelope {
            // The success flag is true only for the exact status "success" or "1"; any other
            // value, including "SUCCESS" or null, gives false.
            api.getPaymentResult(orderId, status)
        }.map { data ->
            PaymentVerifyResult(
                orderId = data.orderId,
                status = data.status,
                message = data.message,
                amount = data.amount,
                isSuccess = data.status == "success" || data.status == "1",
            )
        }

    override suspend fun payOrder(
        orderIds: List<Int>,
        payType: Int,
        bankUniqueCode: String,
        deepLink: String,
    ): AppResult<PaymentInitResult> =
        safeApiCaller.nullableEnvelope {
            api.payOrder(
                PayOrderRequestDto(
                    payType = payType,
                    orderIds = orderIds,
                    bankUniqueCode = bankUniqueCode,
                    deepLink = deepLink,
                ),
            )
        }.map { data ->
            val bankUrl = data?.bankUrl
            // A null or blank bank URL marks the payment as immediate. For example, when data is
            // null the URL and message are both null and isImmediate is true.
            PaymentInitResult(
                bankUrl = bankUrl,
                isImmediate = bankUrl.isNullOrBlank(),
                message = data?.message,
            )
        }

    override suspend fun saveOrder(
        addressId: Int,
        sendingMethod: Int,
        description: String,
        deliveryTime: String,
        discountCode: String,
        items: List<CartItem>,
    ): AppResult<SavedOrderResult> =
        safeApiCaller.envelope {
            // A null orders list yields an empty id list, and the ids keep the order in which the
            // response lists them.
            api.saveOrder(
                PaymentSaveOrderRequestDto(
                    addressId = addressId,
                    sendingMethod = sendingMethod,
                    userDescription = description,
                    deliveryTime = deliveryTime,
                    discountCode = discountCode,
                    products = items.toProductDtos(),
                ),
            )
        }.map { data ->
            SavedOrderResult(orderIds = data.orders.orEmpty().map { it.id })
        }

    /**
     * A variety attribute id of 0 means no attribute is sent, and a blank value is sent as null.
     * For example, id 5 with value "  " sends id 5 and a null value.
     */
    private fun List<CartItem>.toProductDtos(): List<PaymentOrderProductDto> =
        map { item ->
            PaymentOrderProductDto(
                productId = item.productId,
                count = item.count,
                varietyAttribute = if (item.varietyAttributeId == 0) null else
                    PaymentVarietyAttributeDto(
                        id = item.varietyAttributeId,
                        value = item.varietyAttributeValue?.takeIf { it.isNotBlank() },
                    ),
            )
        }
}
