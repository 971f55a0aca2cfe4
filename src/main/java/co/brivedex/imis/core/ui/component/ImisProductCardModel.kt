/*
 * Holds one product card's title, prices, discount and box fields, and works out whether any extra
 * details are present.
 */
package co.brivedex.imis.core.ui.component

import co.brivedex.imis.core.model.product.PriceOverride

/**
 * مدل UI برای کارت محصول.
 */
data class ImisProductCardModel(
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Float,
    val shopTitle: String?,
    val existingNumber: Int,
    val unit: String? = null,
    val priceOverride: PriceOverride? = null,
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0L,
    val boxUnit: String? = null,
) {
    /**
     * False only when briefDescription is null or blank, countInBox is null or not positive, and
     * boxPrice is zero or below.
     */
    val hasExtraDetails: Boolean
        get() = !briefDescription.isNullOrBlank() ||
                (countInBox != null && countInBox > 0) ||
                boxPrice > 0L
}
