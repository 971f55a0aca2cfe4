/*
 * Holds one product's data: base and final price as Long, discount percent, shop title and
 * optional packing details.
 */
package co.brivedex.imis.feature.markets.domain.model

import co.brivedex.imis.core.model.product.PriceOverride

/**
 * Fields after shopTitle have defaults, so callers may omit them; existingNumber defaults to
 * Int.MAX_VALUE and boxPrice to 0.
 */
data class MarketProduct(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Float,
    val shopTitle: String?,
    val priceOverride: PriceOverride? = null,
    val isBookmarked: Boolean = false,
    val existingNumber: Int = Int.MAX_VALUE,
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0L,
    val unit: String? = null,
    val boxUnit: String? = null,
)
