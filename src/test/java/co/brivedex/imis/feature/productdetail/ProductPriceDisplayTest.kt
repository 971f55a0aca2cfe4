/*
 * Unit-tests the price rules with no Android runner. resolvePriceDisplay returns either a Label
 * holding one of the three texts passed in or a Numeric price pair. shouldShowOriginalPrice
 * decides whether the original price is struck through.
 */
package co.brivedex.imis.feature.productdetail

import co.brivedex.imis.core.model.product.PriceOverride
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay
import co.brivedex.imis.core.model.product.resolvePriceDisplay
import co.brivedex.imis.core.ui.component.shouldShowOriginalPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The price slot of the product page: a price-override text, or the price pair with its discount. */
class ProductPriceDisplayTest {
    /**
     * Fixes the three label texts, so each expectation can name the Label it should return; the
     * arguments are the override, price, final price, unavailable text, view-product text, stock
     * and pre-order text.
     */
    private fun display(override: PriceOverride?, price: Long, finalPrice: Long, stock: Int) =
        resolvePriceDisplay(override, price, finalPrice, "unavailable", "view product", stock, "preorder")

    @Test
    fun overridesShowTheirTextInsteadOfThePrice() {
        assertEquals(ResolvedPriceDisplay.Label("call us"), display(PriceOverride.from("show_text", "call us"), 100, 90, 5))
        assertEquals(ResolvedPriceDisplay.Label("view product"), display(PriceOverride.from("set_product_link", "https://x"), 100, 90, 5))
        // preorder_available replaces the price only at stock 0; with stock 3 the numeric pair
        // 100/90 shows instead.
        assertEquals(ResolvedPriceDisplay.Label("preorder"), display(PriceOverride.from("preorder_available", null), 100, 90, 0))
        assertEquals(ResolvedPriceDisplay.Numeric(100, 90), display(PriceOverride.from("preorder_available", null), 100, 90, 3))
        // An unknown override behaves like none; a price of zero reads as unavailable.
        assertEquals(ResolvedPriceDisplay.Numeric(100, 90), display(PriceOverride.from("something_new", null), 100, 90, 1))
        assertEquals(ResolvedPriceDisplay.Label("unavailable"), display(null, 0, 0, 5))
    }

    @Test
    fun theOriginalPriceIsStruckOnlyAboveAPositiveFinalPrice() {
        // 150 over 120 is struck; equal prices and a final price of 0 are not.
        assertTrue(shouldShowOriginalPrice(150, 120))
        assertFalse(shouldShowOriginalPrice(120, 120))
        assertFalse(shouldShowOriginalPrice(150, 0))
    }
}
