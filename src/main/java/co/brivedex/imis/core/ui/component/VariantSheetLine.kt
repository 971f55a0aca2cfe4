package co.brivedex.imis.core.ui.component

/**
 * Presentation model for the variant picker bottom sheet.
 */
data class VariantSheetLine(
    val id: Int,
    val attributeName: String,
    val value: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Float,
    val existingNumber: Int,
)
