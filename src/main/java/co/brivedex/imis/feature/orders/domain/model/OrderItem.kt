package co.brivedex.imis.feature.orders.domain.model

/**
 * One line of an order; price and finalPrice are per unit, so line totals scale with count.
 */
data class OrderItem(
    /** Product identifier, when available. */
    val productId: Int?,
    val title: String?,
    val imageUrl: String?,
    val count: Int,
    /** Original price for one unit. */
    val price: Long,
    /** Final price for one unit. */
    val finalPrice: Long,
    val discount: Long,
    val varietyAttributeValue: String?,
    /** Unit of measure. */
    val unit: String?
)
