package co.brivedex.imis.feature.productdetail.presentation

/**
 * Events the product detail screen sends to its presentation layer; each object or class names one
 * user action or lifecycle request.
 */
sealed interface ProductDetailUiEvent {

    /**
     * Requests loading the product with productId; force defaults to false, so callers must pass
     * true explicitly to ask for a reload.
     */
    data class Load(val productId: Int, val force: Boolean = false) : ProductDetailUiEvent

    /** Toggle "پیش‌خرید" mode on the main product. */
    data object TogglePreorder : ProductDetailUiEvent

    /** Add the current product to cart. */
    data object AddToCart : ProductDetailUiEvent

    /** Remove the current product from cart. */
    data object RemoveFromCart : ProductDetailUiEvent

    /**
     * Picks value for the variety attribute identified by attributeId.
     */
    data class SelectVariety(val attributeId: Int, val value: String) : ProductDetailUiEvent

    /** Bookmark/unbookmark the current product. */
    data object ToggleBookmark : ProductDetailUiEvent

    data object IncrementQty : ProductDetailUiEvent

    data object DecrementQty : ProductDetailUiEvent

    data object IncrementPreorderCount : ProductDetailUiEvent
    data object DecrementPreorderCount : ProductDetailUiEvent

    /**
     * Carries the preorder count entered directly, as opposed to the step-by-one increment and
     * decrement events.
     */
    data class PreorderCountChanged(val count: Int) : ProductDetailUiEvent

    data object ConfirmPreorderCount : ProductDetailUiEvent

    data object DismissPreorderCountSheet : ProductDetailUiEvent

    // ── Related product card actions ──────────────────────────────────────────
    /** Add a related product to the cart. */
    data class RelatedAddToCart(val productId: Int) : ProductDetailUiEvent

    /** Increment a related product's quantity in the cart. */
    data class RelatedIncrementInCart(val productId: Int) : ProductDetailUiEvent

    /** Decrement a related product's quantity in the cart. */
    data class RelatedDecrementInCart(val productId: Int) : ProductDetailUiEvent

    /** Remove a related product from the cart. */
    data class RelatedRemoveFromCart(val productId: Int) : ProductDetailUiEvent

    /** Toggle favorite/bookmark for a related product. */
    data class RelatedToggleFavorite(val productId: Int) : ProductDetailUiEvent

    /**
     * Clears the error currently shown.
     */
    data object DismissError : ProductDetailUiEvent
}
