/*
 * The two outcomes of resolvePriceDisplay, so the UI renders either the prices or a single label.
 */
package co.brivedex.imis.core.model.product

/**
 * What a product's price slot shows: the price pair, or a text in place of the price.
 */
sealed interface ResolvedPriceDisplay {
    data class Numeric(val price: Long, val finalPrice: Long) : ResolvedPriceDisplay

    data class Label(val text: String) : ResolvedPriceDisplay
}
