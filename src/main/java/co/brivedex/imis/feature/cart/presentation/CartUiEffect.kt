/*
 * Cart screen outcomes: checkout navigation with note and payable amount, an error message, or
 * offline block.
 */
package co.brivedex.imis.feature.cart.presentation

sealed interface CartUiEffect {
    data class NavigateToCheckout(val note: String, val payable: Long) : CartUiEffect
    data class ShowError(val message: String) : CartUiEffect
    data object OfflineCheckoutBlocked : CartUiEffect
}
