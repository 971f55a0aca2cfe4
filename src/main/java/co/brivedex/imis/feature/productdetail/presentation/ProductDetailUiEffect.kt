/*
 * One-time events for the product detail screen: opening another product, the cart or login, an
 * added-to-cart notice, and text messages or errors.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductDetailUiEffect {
    data class NavigateToProduct(val productId: Int) : ProductDetailUiEffect
    data object AddedToCart : ProductDetailUiEffect
    data object NavigateToCart : ProductDetailUiEffect
    data class ShowMessage(val message: String) : ProductDetailUiEffect
    data class ShowError(val message: String) : ProductDetailUiEffect
    data object NavigateToLogin : ProductDetailUiEffect
}
