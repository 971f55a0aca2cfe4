/*
 * Carries a cart's Long money totals and item count, with an optional extra invoice cost line.
 */
package co.brivedex.imis.feature.payment.domain.model

/**
 * Suggested discount fields default to no code, no title and no auto-apply.
 */
data class CartTotals(
    val totalPrice: Long,
    val totalDiscount: Long,
    val totalTax: Long,
    val loadingCost: Long,
    val deliveryCost: Long = 0L,
    val payable: Long,
    val totalCount: Int,
    val additionalInvoiceCost: AdditionalInvoiceCostLine? = null,
    /** Suggested discount coupon. */
    val suggestedDiscountCode: String? = null,
    val suggestedDiscountTitle: String? = null,
    val suggestedDiscountAutoApply: Boolean = false
)
