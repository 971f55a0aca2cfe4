package co.brivedex.imis.core.model.product

/**
 * One selectable variety of a product: an attribute value with its own price and stock.
 */
data class ProductVariety(
    val attributeId: Int,
    val attributeTitle: String,
    val value: String,
    val price: Long,
    val discount: Long,
    val finalPrice: Long,
    val existingNumber: Int,
    val isAvailable: Boolean,
    val imageUrl: String?,
)
