package co.brivedex.imis.feature.catalog.presentation

/**
 * One-off actions for the catalog screens to handle, as opposed to persistent state.
 */
sealed interface CatalogUiEffect {
    /**
     * Navigate to a product detail screen.
     *
     * @param productId Unique product identifier.
     */
    data class NavigateToProductDetail(val productId: Int) : CatalogUiEffect

    /**
     * Navigate to the authentication screen.
     */
    data object NavigateToLogin : CatalogUiEffect

    /**
     * Show a transient message on the UI.
     *
     * @param message Raw text, may be null.
     * @param fallbackResId String resource for the message.
     */
    data class ShowMessage(
        val message: String?,
        val fallbackResId: Int,
    ) : CatalogUiEffect

    /**
     * Show an error with a raw message.
     */
    data class ShowError(val message: String) : CatalogUiEffect

    /**
     * Navigate to the cart screen.
     */
    data object NavigateToCart : CatalogUiEffect
    /**
     * Navigate to a market detail screen.
     *
     * @param marketId Unique market (store) identifier.
     */
    data class NavigateToMarketDetail(val marketId: Int) : CatalogUiEffect

}
