/*
 * Holds a related product card's title, prices, discount and box fields, and works out whether any
 * extra details are present.
 */
package co.brivedex.imis.core.ui.component

import co.brivedex.imis.core.model.product.PriceOverride

/**
 * Has the same fields as ImisProductCardModel, and its defaults leave every optional detail
 * absent.
 */
data class ImisRelatedProductCardModel(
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
     * For example, countInBox 6 alone gives true, while a blank description with countInBox null
     * and boxPrice 0 gives false.
     */
    val hasExtraDetails: Boolean
        get() = !briefDescription.isNullOrBlank() ||
                (countInBox != null && countInBox > 0) ||
                boxPrice > 0L
}
