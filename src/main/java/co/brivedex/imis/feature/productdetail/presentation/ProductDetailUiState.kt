/*
 * Holds the product detail screen state as immutable values, with derived properties recomputed on
 * each read. The display getters prefer the selected variety's figures, then the product's, then
 * zero or false, so choosing a variety changes price, stock and availability without copying them.
 * Preorder and cart rules build on those values: the preorder count is bounded by stock, and cart
 * changes need an open market, availability and the price-override check.
 */
package co.brivedex.imis.feature.productdetail.presentation

import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.core.model.product.ProductVariety
import co.brivedex.imis.core.model.product.allowsPurchase

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class ProductDetailUiState(
    val product: Product? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val selectedVarietyAttributeId: Int? = null,
    val selectedVarietyAttributeValue: String? = null,
    val isAddingToCart: Boolean = false,
    val isTogglingBookmark: Boolean = false,
    val isCheckingPreorderStatus: Boolean = false,
    val isPreorderActionLoading: Boolean = false,
    val isInPreorderList: Boolean = false,
    val showPreorderCountSheet: Boolean = false,
    val preorderCount: Int = 1,
    val cartQuantity: Int = 0,
    val totalCartCount: Int = 0,
    val productCartCounts: ImmutableMap<Int, Int> = persistentMapOf(),
    val bookmarkOverrides: ImmutableMap<Int, Boolean> = persistentMapOf(),
) {
    /**
     * Resolves only when product, attribute id and value are all set; the first variety attribute
     * matching both id and value wins, otherwise null.
     */
    val selectedVariety: ProductVariety?
        get() {
            val currentProduct = product ?: return null
            val attrId = selectedVarietyAttributeId ?: return null
            val attrValue = selectedVarietyAttributeValue ?: return null
            return currentProduct.varietyAttributes.find {
                it.attributeId == attrId && it.value == attrValue
            }
        }

    /**
     * With no product loaded this is true, yet canModifyCart still fails then because
     * displayAvailable falls back to false.
     */
    val isMarketOpen: Boolean get() = product?.marketIsOpen ?: true

    /**
     * Example: a variety with a null price under a product priced 500 shows 500; with neither set,
     * 0.
     */
    val displayPrice: Long get() = selectedVariety?.price ?: product?.price ?: 0L

    val displayFinalPrice: Long get() = selectedVariety?.finalPrice ?: product?.finalPrice ?: 0L

    val displayDiscount: Long get() = selectedVariety?.discount ?: product?.discount ?: 0L

    val displayStock: Int get() = selectedVariety?.existingNumber ?: product?.existingNumber ?: 0

    val displayAvailable: Boolean get() = selectedVariety?.isAvailable ?: product?.isAvailable ?: false

    val isInCart: Boolean get() = cartQuantity > 0

    val isBookmarked: Boolean get() = product?.isBookmarked ?: false

    // A stock of zero or less puts no upper limit on the preorder count.
    val preorderCountMax: Int get() = if (displayStock > 0) displayStock else Int.MAX_VALUE

    /**
     * With stock 3, counts 1 to 3 pass; with stock 0, any count from 1 up passes, and 0 or below
     * never does.
     */
    val isPreorderCountValid: Boolean
        get() = preorderCount in 1..preorderCountMax

    val canModifyCart: Boolean
        get() = isMarketOpen && displayAvailable &&
                product?.priceOverride.allowsPurchase(
                    displayFinalPrice,
                    displayStock,
                )
}
