package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Cart Response ─────────────────────────────────────────────────────────────

@Serializable
data class CartDataDto(
    val items: List<CartItemResponseDto>? = null,
    @SerialName("total_price")
    val totalPrice: Long? = null,
    @SerialName("order_total_price_with_payment_term")
    val orderTotalPriceWithPaymentTerm: Long? = null,
    @SerialName("total_discount")
    val totalDiscount: Long? = null,
    @SerialName("total_tax")
    val totalTax: Long? = null,
    @SerialName("loading_cost")
    val loadingCost: Long? = null,
    @SerialName("delivery_cost")
    val deliveryCost: Long? = null,
    val payable: Long? = null,
    @SerialName("total_count")
    val totalCount: Int? = null,
    @SerialName("additional_invoice_cost")
    val additionalInvoiceCost: CartAdditionalInvoiceCostDto? = null,
)
