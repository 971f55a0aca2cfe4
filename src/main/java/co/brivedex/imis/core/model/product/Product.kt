/*
 * Holds one product's pricing, stock, market, variety, attribute and related-product data, with
 * relatedProducts holding further Product values so the data can nest. Only hasListExtraDetails is
 * computed: it is true when briefDescription has non-blank text, countInBox is above zero (null
 * counts as zero), or boxPrice is above zero; for example, a blank brief text, null count and zero
 * box price give false.
 */
package co.brivedex.imis.core.model.product

/**
 * As a data class, equality and hashCode cover every constructor field, including the nested
 * relatedProducts list.
 */
data class Product(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val images: List<String> = emptyList(),
    val price: Long,
    val discount: Long,
    val discountPercent: Float,
    val finalPrice: Long,
    val existingNumber: Int,
    val isAvailable: Boolean,
    val unit: String?,
    val marketId: Int?,
    val marketTitle: String?,
    val marketLogoUrl: String?,
    val marketAddress: String? = null,
    val marketProductsCount: Int = 0,
    val marketRating: Float? = null,
    val marketIsOpen: Boolean = true,
    val isBookmarked: Boolean,
    val varietyAttributes: List<ProductVariety>,
    val amazingEndMs: Long?,
    val description: String = "",
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0,
    val boxUnit: String? = null,
    val attributes: List<ProductAttribute> = emptyList(),
    val enableComments: Boolean = true,
    val enableFaqs: Boolean = true,
    val commentsCount: Int = 0,
    val brandTitle: String? = null,
    val tags: List<String> = emptyList(),
    val relatedProducts: List<Product> = emptyList(),
    val priceOverride: PriceOverride? = null,
    val volumetricDiscountThresholds: List<VolumetricDiscountThreshold> = emptyList(),
) {
    /** آیا توضیح کوتاه، تعداد در جعبه یا قیمت جعبه دارد؟ */
    val hasListExtraDetails: Boolean
        get() = !briefDescription.isNullOrBlank() || (countInBox ?: 0) > 0 || boxPrice > 0
}
