package co.brivedex.imis.feature.productdetail.data.mapper

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductAttribute
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.model.product.VolumetricDiscountThreshold
import co.brivedex.imis.core.network.dto.toDomain as toPriceOverride
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductAttributeDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailFullPriceDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupAttributeDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductUnitDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.RelatedProductDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.VarietyAttributeDetailDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.VarietyAttributeGroupDto
import co.brivedex.imis.feature.productdetail.data.remote.dto.VolumetricDiscountThresholdDto

/**
 * Captures a feature-name cell followed by a feature-value cell; group 1 is the title and group 2
 * is the value. Because cells match only [^<]*, a cell holding nested tags fails the match and
 * that row is skipped.
 */
private val FEATURE_TABLE_PATTERN = Regex(
    """<td[^>]*class="feature-name"[^>]*>([^<]*)</td>\s*<td[^>]*class="feature-value"[^>]*>([^<]*)</td>""",
    setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
)

/** Extracts feature-style attributes from an HTML table in the product description. */
fun parseFeatureTableFromHtml(html: String): List<ProductAttribute> {
    // Rows whose trimmed title or value is blank are dropped, and an empty or table-less
    // description yields an empty list.
    return FEATURE_TABLE_PATTERN.findAll(html).mapNotNull { match ->
        val title = match.groupValues[1].trim()
        val value = match.groupValues[2].trim()
        if (title.isBlank() || value.isBlank()) null
        else ProductAttribute(title = title, value = value)
    }.toList()
}

/**
 * Returns the first non-blank label among title, perUnitTitle and name, or null if all are blank
 * or missing; for example, title "" and perUnitTitle "kg" give "kg".
 */
private fun ProductUnitDto.displayTitle(): String? =
    title?.takeIf { it.isNotBlank() }
        ?: perUnitTitle?.takeIf { it.isNotBlank() }
        ?: name?.takeIf { it.isNotBlank() }

/** Varieties come from the variety attribute groups, falling back to the product group. */
fun ProductDetailDto.toDomain(): Product {
    // These three values are computed once here and act as fallbacks for every variety that lacks
    // prices of its own.
    val resolvedPrice = fullPrice.resolveBasePrice()
    val resolvedFinalPrice = fullPrice.resolveFinalPrice(price)
    val resolvedDiscount = fullPrice.resolveDiscount()
    // A missing stock count becomes 0, so resolveAvailability then reports the product as
    // unavailable.
    val availableStock = existingNumber ?: 0

    val resolvedVarieties: List<ProductVariety> = when {
        // A non-null varietyAttributes wins even when it is an empty list; in that case group is
        // never consulted and the product has no varieties.
        varietyAttributes != null -> varietyAttributes.flatMap { group ->
            group.details.orEmpty().map {
                it.toDomain(
                    parent = group,
                    basePrice = resolvedPrice,
                    finalPrice = resolvedFinalPrice,
                    discount = resolvedDiscount
                )
            }
        }

        // Group attributes carry no prices.
        group != null -> group.toVarieties()
        else -> emptyList()
    }

    // ifEmpty also fires when every DTO attribute is dropped for a blank title or value, not only
    // when attributes is null.
    val domainAttributes: List<ProductAttribute> = attributes.orEmpty()
        .mapNotNull { it.toDomainAttribute() }
        .ifEmpty {
            parseFeatureTableFromHtml(description.orEmpty())
        }

    // Each image prefers path over image, and entries with neither are left out.
    val galleryImages = images.orEmpty().mapNotNull { it.path ?: it.image }

    // imageUrl falls back to the first gallery image, unit prefers countUnit over boxCountUnit,
    // and marketRating becomes null when score is not numeric text.
    return Product(
        id = id,
        title = name.orEmpty(),
        imageUrl = cover ?: galleryImages.firstOrNull(),
        images = galleryImages,
        price = resolvedPrice,
        discount = resolvedDiscount,
        discountPercent = fullPrice?.discountPercent ?: 0f,
        finalPrice = resolvedFinalPrice,
        existingNumber = availableStock,
        isAvailable = resolveAvailability(availableStock, isAvailable),
        unit = countUnit?.displayTitle() ?: boxCountUnit?.displayTitle(),
        marketId = market?.id,
        marketTitle = market?.title,
        marketLogoUrl = market?.icon ?: market?.logo,
        marketAddress = market?.address,
        marketProductsCount = market?.productsCount ?: 0,
        marketRating = market?.score?.toFloatOrNull(),
        marketIsOpen = market?.isOpen ?: true,
        isBookmarked = isBookmarked ?: productIsBookmarked ?: false,
        varietyAttributes = resolvedVarieties,
        amazingEndMs = amazingEndMillisecond,
        description = description.orEmpty(),
        briefDescription = briefDescription?.takeIf { it.isNotBlank() },
        countInBox = countInBox?.takeIf { it > 0 },
        boxPrice = fullPrice.resolveBoxPrice(),
        boxUnit = boxCountUnit?.displayTitle(),
        attributes = domainAttributes,
        enableComments = enableComments ?: true,
        enableFaqs = enableFaqs ?: true,
        commentsCount = commentsCount ?: 0,
        brandTitle = brand?.title,
        tags = tags.orEmpty().mapNotNull { tag -> tag.title ?: tag.tag }.filter { it.isNotBlank() },
        relatedProducts = relatedProducts.orEmpty().map { it.toDomain() },
        priceOverride = priceOverride.toPriceOverride(),
        volumetricDiscountThresholds = fullPrice?.volumetricDiscountThreshold.orEmpty().mapNotNull { it.toDomain() }
    )
}

/**
 * salePrice comes first in the chain, so when it is present it serves as the base price ahead of
 * basePrice.
 */
private fun ProductDetailFullPriceDto?.resolveBasePrice(): Long =
    this?.salePrice
        ?: this?.basePrice
        ?: this?.price
        ?: 0L

/** Box price with tax and discount; falls back to the plain box price. */
private fun ProductDetailFullPriceDto?.resolveBoxPrice(): Long =
    this?.boxPriceWithTaxAndDiscount
        ?: this?.boxPrice
        ?: 0L

/**
 * discountAmount takes precedence over discount, and 0 is returned when fullPrice is null.
 */
private fun ProductDetailFullPriceDto?.resolveDiscount(): Long =
    this?.discountAmount
        ?: this?.discount
        ?: 0L

/** Prefer tax-inclusive final price from API; fall back to prices without tax, then the legacy price. */
private fun ProductDetailFullPriceDto?.resolveFinalPrice(legacyPrice: Long?): Long =
    this?.salePriceWithTaxAndDiscount
        ?: this?.salePriceWithDiscount
        ?: this?.salePrice
        ?: this?.price
        ?: legacyPrice
        ?: 0L

/**
 * Returning null lets the caller's mapNotNull drop attributes that have no usable title (title,
 * then name) or value.
 */
private fun ProductAttributeDto.toDomainAttribute(): ProductAttribute? {
    val attributeTitle = title?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() }
    val attributeValue = value?.takeIf { it.isNotBlank() }
    if (attributeTitle == null || attributeValue == null) return null
    return ProductAttribute(title = attributeTitle, value = attributeValue)
}

/** Flattens attribute groups into a single variety list (one entry per attribute value). */
private fun ProductGroupDto.toVarieties(): List<ProductVariety> =
    attributes.orEmpty().flatMap { it.toVarieties() }

/** An explicit unavailable flag wins; otherwise availability follows the stock. */
private fun resolveAvailability(existingNumber: Int, isAvailable: Boolean?): Boolean {
    // Only an explicit false overrides the stock, so isAvailable = true with 0 stock still gives
    // false.
    if (isAvailable == false) return false
    return existingNumber > 0
}

/**
 * Group varieties get zero prices and Int.MAX_VALUE stock, so resolveAvailability is not used and
 * each one reads as in stock. One variety is produced per value.
 */
private fun ProductGroupAttributeDto.toVarieties(): List<ProductVariety> =
    values.orEmpty().map { value ->
        ProductVariety(
            attributeId = id,
            attributeTitle = name.orEmpty(),
            value = value,
            price = 0L,
            discount = 0L,
            finalPrice = 0L,
            existingNumber = Int.MAX_VALUE,
            isAvailable = true,
            imageUrl = null
        )
    }

fun RelatedProductDto.toDomain(): Product {
    val resolvedPrice = fullPrice.resolveBasePrice()
    // Passing null for the legacy price means a missing fullPrice leaves the final price at 0.
    val resolvedFinalPrice = fullPrice.resolveFinalPrice(null)
    val resolvedStock = existingNumber ?: 0
    return Product(
        id = id,
        title = name.orEmpty(),
        imageUrl = cover,
        price = resolvedPrice,
        discount = fullPrice.resolveDiscount(),
        discountPercent = fullPrice?.discountPercent ?: 0f,
        finalPrice = resolvedFinalPrice,
        existingNumber = resolvedStock,
        isAvailable = resolveAvailability(resolvedStock, isAvailable),
        unit = countUnit?.displayTitle(),
        marketId = null,
        marketTitle = null,
        marketLogoUrl = null,
        marketRating = null,
        isBookmarked = isBookmarked ?: productIsBookmarked ?: false,
        varietyAttributes = emptyList(),
        amazingEndMs = null,
        briefDescription = briefDescription?.takeIf { it.isNotBlank() },
        countInBox = countInBox?.takeIf { it > 0 },
        boxPrice = fullPrice.resolveBoxPrice(),
        boxUnit = boxCountUnit?.displayTitle(),
        priceOverride = priceOverride.toPriceOverride()
    )
}

private fun VarietyAttributeDetailDto.toDomain(
    parent: VarietyAttributeGroupDto,
    basePrice: Long,
    finalPrice: Long,
    discount: Long
): ProductVariety {
    val stock = existingNumber ?: 0
    // A zero result from the fallback chain is turned into null, so the next source is tried
    // rather than a 0 price being kept.
    val auctionFullPriceBase = fullPrice.resolveBasePrice().takeIf { price -> price > 0L }
    val auctionFullPriceFinal = fullPrice?.let { it.resolveFinalPrice(null).takeIf { price -> price > 0L } }
    val auctionPrice = price?.takeIf { it > 0L }
    // A missing or non-positive priceWithDiscount falls back to the variety's price.
    val auctionPriceWithDiscount = priceWithDiscount?.takeIf { it > 0L } ?: auctionPrice
    // For example, with no fullPrice, price 1000 and priceWithDiscount 800, the base is 1000, the
    // final is 800 and the discount is 200.
    val resolvedBasePrice = auctionFullPriceBase ?: auctionPrice ?: basePrice
    val resolvedFinalPrice = auctionFullPriceFinal ?: auctionPriceWithDiscount ?: finalPrice
    val resolvedDiscount = when {
        // When fullPrice exists, the discount comes only from its discountAmount or discount
        // fields, never from the base-minus-final difference.
        fullPrice != null -> fullPrice.resolveDiscount()
        // A final price equal to or above the base gives 0, so the discount is never negative.
        resolvedBasePrice > resolvedFinalPrice -> resolvedBasePrice - resolvedFinalPrice
        else -> 0L
    }
    // attributeId is taken from the detail, then from the parent group, then 0.
    return ProductVariety(
        attributeId = attributeId ?: parent.attributeId ?: 0,
        attributeTitle = parent.attributeName.orEmpty(),
        value = value.orEmpty(),
        price = resolvedBasePrice,
        discount = resolvedDiscount,
        finalPrice = resolvedFinalPrice,
        existingNumber = stock,
        isAvailable = resolveAvailability(stock, isAvailable),
        imageUrl = image
    )
}

/**
 * A missing or blank from, to or discountPercent drops the whole threshold; the values are kept as
 * strings and are not parsed.
 */
private fun VolumetricDiscountThresholdDto.toDomain(): VolumetricDiscountThreshold? {
    val fromQty = from?.takeIf { it.isNotBlank() } ?: return null
    val toQty = to?.takeIf { it.isNotBlank() } ?: return null
    val percent = discountPercent?.takeIf { it.isNotBlank() } ?: return null
    return VolumetricDiscountThreshold(from = fromQty, to = toQty, discountPercent = percent)
}
