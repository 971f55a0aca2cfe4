/*
 * Defines each user action the market detail screen can send, as sealed subtypes so a `when` over
 * them can be exhaustive; product actions identify items by Int id.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketDetailUiEvent {
    /**
     * Because force defaults to false, Load(id) equals Load(id, false) under data-class equality.
     */
    data class Load(val marketId: Int, val force: Boolean = false) : MarketDetailUiEvent

    data object DismissError : MarketDetailUiEvent

    data object ToggleFavorite : MarketDetailUiEvent

    data class ToggleProductBookmark(val productId: Int) : MarketDetailUiEvent

    data class AddProductToCart(val productId: Int) : MarketDetailUiEvent

    data class IncrementProductInCart(val productId: Int) : MarketDetailUiEvent

    data class DecrementProductInCart(val productId: Int) : MarketDetailUiEvent

    data class RemoveProductFromCart(val productId: Int) : MarketDetailUiEvent
}
