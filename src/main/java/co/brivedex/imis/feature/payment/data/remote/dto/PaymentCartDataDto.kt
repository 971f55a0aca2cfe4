/*
 * Holds a payment cart summary decoded with kotlinx.serialization, each snake_case JSON key mapped
 * to a nullable property.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null rather than
 * failing, and callers must handle null for each amount.
 */
@Serializable
data class PaymentCartDataDto(
    @SerialName("total_price") val totalPrice: Long? = null,
    @SerialName("order_total_price_with_payment_term") val orderTotalPriceWithPaymentTerm: Long? = null,
    @SerialName("total_discount") val totalDiscount: Long? = null,
    @SerialName("total_tax") val totalTax: Long? = null,
    @SerialName("loading_cost") val loadingCost: Long? = null,
    @SerialName("delivery_cost") val deliveryCost: Long? = null,
    @SerialName("payable") val payable: Long? = null,
    @SerialName("total_count") val totalCount: Int? = null,
    @SerialName("additional_invoice_cost") val additionalInvoiceCost: PaymentAdditionalInvoiceCostDto? = null,
    @SerialName("discount_code") val discountCode: PaymentCartDiscountCodeDto? = null,
)
