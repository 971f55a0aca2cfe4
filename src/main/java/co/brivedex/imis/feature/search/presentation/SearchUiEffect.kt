/*
 * One-shot search screen events: navigation to a product, market, cart or login, or a message.
 * ShowMessage pairs a nullable text with a resource id fallback.
 */
package co.brivedex.imis.feature.search.presentation

sealed interface SearchUiEffect {

    data class NavigateToProduct(val productId: Int) : SearchUiEffect

    data class NavigateToMarket(val marketId: Int) : SearchUiEffect

    data object NavigateToCart : SearchUiEffect

    data object NavigateToLogin : SearchUiEffect

    data class ShowMessage(val message: String?, val fallbackResId: Int) : SearchUiEffect

    data class ShowError(val message: String) : SearchUiEffect
}
