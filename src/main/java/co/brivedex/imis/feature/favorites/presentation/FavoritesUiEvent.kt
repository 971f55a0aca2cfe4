/*
 * FavoritesViewModel.onEvent turns each of these into a load, a server toggle, a cart change, a
 * preorder or a navigation effect.
 */
package co.brivedex.imis.feature.favorites.presentation

import co.brivedex.imis.core.model.product.Product

/**
 * Every user action on the favourites screen arrives as one of these.
 */
sealed interface FavoritesUiEvent {
    /**
     * Also sent once by the view model's own init.
     */
    data object LoadMarkets : FavoritesUiEvent
    data class ProductClicked(val productId: Int) : FavoritesUiEvent
    data class MarketClicked(val marketId: Int) : FavoritesUiEvent
    /** Takes the bookmark off; the product leaves the list. */
    data class RemoveProduct(val productId: Int) : FavoritesUiEvent
    /** Takes the market out of the favourites. */
    data class RemoveMarket(val marketId: Int) : FavoritesUiEvent
    /**
     * Carries the whole product, because the view model passes its stock as the maximum quantity
     * and copies its display fields for the cart.
     */
    data class AddToCart(val product: Product) : FavoritesUiEvent
    data class DecrementInCart(val product: Product) : FavoritesUiEvent
    /** Asks for one unit of a product that is out of stock, to be told when it comes. */
    data class Preorder(val product: Product) : FavoritesUiEvent
}
