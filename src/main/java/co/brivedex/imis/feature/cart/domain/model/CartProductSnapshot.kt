package co.brivedex.imis.feature.cart.domain.model

/**
 * What a list or detail screen knows of a product when it puts it in the cart, so the cart can
 * show the row without fetching the product again.
 */
data class CartProductSnapshot(
    val title: String?,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discount: Long,
    val discountPercent: Float,
    val marketTitle: String? = null,
    val unit: String? = null,
    val boxPrice: Long = 0,
)
