/*
 * Holds one home-page variety: an attribute name and value, an optional image, prices, a discount
 * and a count.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeVariety(
    val id: Int,
    val attributeName: String,
    val value: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Float,
    val existingNumber: Int,
)
