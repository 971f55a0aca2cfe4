/*
 * One-off checkout effects: either navigate to payment with the chosen ids, delivery time and
 * note, or show an error message.
 */
package co.brivedex.imis.feature.checkout.presentation

sealed interface CheckoutUiEffect {
    data class NavigateToPayment(
        val addressId: Int,
        val methodId: Int,
        val deliveryTime: String?,
        val note: String?,
    ) : CheckoutUiEffect

    data class ShowError(val message: String) : CheckoutUiEffect
}
