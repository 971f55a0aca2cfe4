/*
 * Turns a server price-override slug into a typed rule. From that rule it derives whether a
 * product can be bought, where a tap leads, and what the price slot shows. All three helpers treat
 * a null override, ShowPrice and Unknown the same way, so purchase and display then depend only on
 * the final price.
 */
package co.brivedex.imis.core.model.product

/**
 * A server rule (`price_override`) that changes how a product's price is shown and whether it can
 * be bought: show a text instead of the price, link to the product elsewhere, or offer preorder.
 */
data class PriceOverride(
    val type: PriceOverrideType,
    val content: String?,
) {
    companion object {
        /**
         * A missing or blank type gives no override; a type this app does not know maps to
         * [PriceOverrideType.Unknown], which behaves like no override.
         */
        fun from(typeSlug: String?, content: String?): PriceOverride? {
            // Trimming first means a whitespace-only slug also gives null, not Unknown.
            val slug = typeSlug?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            // Matching ignores case. For example, "  Show_Text " trims and lowercases to show_text
            // and maps to ShowText.
            val type = when (slug.lowercase()) {
                "show_price" -> PriceOverrideType.ShowPrice
                "show_text" -> PriceOverrideType.ShowText
                "set_product_link" -> PriceOverrideType.SetProductLink
                "preorder_available" -> PriceOverrideType.PreorderAvailable
                else -> PriceOverrideType.Unknown
            }
            // Blank content becomes null, so later checks need only test for null.
            return PriceOverride(type = type, content = content?.takeIf { it.isNotBlank() })
        }
    }
}

fun PriceOverride?.isPreorderAvailable(): Boolean = this?.type == PriceOverrideType.PreorderAvailable

/**
 * A product linked elsewhere is never bought here; a preorder product only while it is in stock;
 * any other product (a text override too) when its final price is positive.
 */
fun PriceOverride?.allowsPurchase(finalPrice: Long, existingNumber: Int): Boolean = when (this?.type) {
    PriceOverrideType.SetProductLink -> false
    // Both stock and price must be positive. A preorder with 3 in stock but a final price of 0
    // answers false.
    PriceOverrideType.PreorderAvailable -> existingNumber > 0 && finalPrice > 0L
    else -> finalPrice > 0L
}

/**
 * A product link with a URL opens that URL, a text override opens contact-us, and everything else
 * (no override included) opens the product page.
 */
fun PriceOverride?.navAction(): PriceOverrideNavAction = when (this?.type) {
    // A link override without content falls back to the product page rather than an empty URL.
    PriceOverrideType.SetProductLink ->
        content?.let { PriceOverrideNavAction.OpenExternalUrl(it) } ?: PriceOverrideNavAction.OpenProduct
    PriceOverrideType.ShowText -> PriceOverrideNavAction.OpenContactUs
    else -> PriceOverrideNavAction.OpenProduct
}

/**
 * The price slot of a product: the override's text, "view product" for a linked product, the
 * preorder tag for a preorder product that can't be bought now, and the price pair otherwise;
 * a final price of zero or less shows [priceUnavailableText].
 */
fun resolvePriceDisplay(
    override: PriceOverride?,
    originalPrice: Long,
    finalPrice: Long,
    priceUnavailableText: String,
    viewProductText: String,
    existingNumber: Int,
    preorderTagText: String,
): ResolvedPriceDisplay = when (override?.type) {
    // A text override without content shows the unavailable text.
    PriceOverrideType.ShowText -> ResolvedPriceDisplay.Label(override.content ?: priceUnavailableText)
    PriceOverrideType.SetProductLink -> ResolvedPriceDisplay.Label(viewProductText)
    // The price shows only when allowsPurchase agrees. Zero stock or a non-positive price shows
    // the preorder tag instead; for example, stock 0 at a price of 50000 gives the tag.
    PriceOverrideType.PreorderAvailable ->
        if (override.allowsPurchase(finalPrice, existingNumber)) {
            ResolvedPriceDisplay.Numeric(originalPrice, finalPrice)
        } else {
            ResolvedPriceDisplay.Label(preorderTagText)
        }
    else ->
        if (finalPrice > 0L) {
            ResolvedPriceDisplay.Numeric(originalPrice, finalPrice)
        } else {
            ResolvedPriceDisplay.Label(priceUnavailableText)
        }
}
