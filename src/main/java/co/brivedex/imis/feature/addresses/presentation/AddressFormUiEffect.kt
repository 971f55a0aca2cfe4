/*
 * Lists the two outcomes an address form signals: saved, or an error message.
 */
package co.brivedex.imis.feature.addresses.presentation

sealed interface AddressFormUiEffect {
    data object SavedSuccessfully : AddressFormUiEffect
    data class ShowError(val message: String) : AddressFormUiEffect
}
