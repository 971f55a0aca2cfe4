package co.brivedex.imis.feature.cart.domain.model

/**
 * One cart row as kept on the device. A row is keyed by product, variety attribute id and variety
 * attribute value; a product without a variety has id 0 and an empty value.
 */
data class CartItem(
    val productId: Int,
    val count: Int,
    val varietyAttributeId: Int = 0,
    val varietyAttributeValue: String = "",
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Long = 0,
    val finalPrice: Long = 0,
    val discount: Long = 0,
    val discountPercent: Float = 0f,
    val marketTitle: String? = null,
    val unit: String? = null,
    val boxPrice: Long = 0,
)
