package co.brivedex.imis.feature.catalog.ui

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.ui.component.VariantSheetLine

/**
 * Feature katmanı çeviri köprüsü — Product'ı VariantSheetLine'a dönüştürür.
 *
 * Ürün varyantı seçim sayacı değerini VariantSheetLine.id içine pack eder:
 * yüksek 16 bit = attribute id, alt 16 bit = sheet-local seçenek indeksi.
 */
fun packedVarietyId(attributeId: Int, index: Int): Int =
    (attributeId shl 16) or (index and 0xffff)

// Önce indeksteki öğe denenir; attribute id tutmazsa ilk eşleşen aranır.
fun List<ProductVariety>.findByPackedId(packedId: Int): ProductVariety? {
    // Arithmetic shift, so the high 16 bits come back as written, e.g. packedVarietyId(3, 5) =
    // 196613 gives 3 and 5. An attribute id outside 16 bits will not round-trip.
    val attributeId = packedId shr 16
    val index = packedId and 0xffff
    return getOrNull(index)?.takeIf { it.attributeId == attributeId }
        ?: firstOrNull { it.attributeId == attributeId }
}

/**
 * The list index becomes the low 16 bits, so indices above 65535 wrap and the attribute-id
 * fallback lookup takes over.
 */
private fun ProductVariety.toVariantSheetLine(index: Int): VariantSheetLine =
    VariantSheetLine(
        id = packedVarietyId(attributeId, index),
        attributeName = attributeTitle,
        value = value,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discountPercent = if (price > 0L) (discount * 100f / price) else 0f,
        existingNumber = existingNumber
    )

/** Ürünü sheet'e bağlanacak biçime çevirir. */
fun Product.toVariantSheetLines(): List<VariantSheetLine> =
    varietyAttributes.mapIndexed { index, variety -> variety.toVariantSheetLine(index) }
