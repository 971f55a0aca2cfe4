/*
 * Lists the user actions the search screen can report as one sealed hierarchy, so a `when` over
 * SearchUiEvent can cover every case without an else branch.
 */
package co.brivedex.imis.feature.search.presentation

import co.brivedex.imis.core.model.product.Product

sealed interface SearchUiEvent {

    data class TabSelected(val index: Int) : SearchUiEvent
    data class QueryChanged(val query: String) : SearchUiEvent
    /**
     * Adding to the cart carries the whole Product, while decrementing and removing carry only its
     * id.
     */
    data class IncrementProductInCart(val product: Product) : SearchUiEvent
    data class DecrementProductInCart(val productId: Int) : SearchUiEvent
    data class RemoveProductFromCart(val productId: Int) : SearchUiEvent
    data class AddToCartClicked(val product: Product) : SearchUiEvent
    data object DismissVariantDialog : SearchUiEvent
    data object ProceedToCheckoutClicked : SearchUiEvent
    /**
     * The variant events are keyed by varietyId rather than by product id.
     */
    data class IncrementVariant(val varietyId: Int) : SearchUiEvent
    data class DecrementVariant(val varietyId: Int) : SearchUiEvent
    data class DeleteVariant(val varietyId: Int) : SearchUiEvent
    data class VariantSelected(val varietyId: Int) : SearchUiEvent
    data class ProductClicked(val productId: Int) : SearchUiEvent
    data class ToggleFavoriteClicked(val productId: Int) : SearchUiEvent
    data class MarketClicked(val marketId: Int) : SearchUiEvent

}
