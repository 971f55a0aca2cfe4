package co.brivedex.imis.feature.cart.domain.model

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost

/**
 * The cart as the server priced it: its rows and the totals the payable is made of.
 */
data class CartDetails(
    val items: List<CartDetailsItem>,
    val totalPrice: Long,
    val totalDiscount: Long,
    val totalTax: Long,
    val loadingCost: Long,
    val deliveryCost: Long,
    val payable: Long,
    val totalCount: Int,
    val additionalInvoiceCost: AdditionalInvoiceCost?,
)

/**
 * A priced row; the variety attribute id is null for a product without a variety, the market id
 * when the server leaves the row's market out.
 */
data class CartDetailsItem(
    val productId: Int,
    val varietyAttributeId: Int?,
    val marketId: Int?,
)
