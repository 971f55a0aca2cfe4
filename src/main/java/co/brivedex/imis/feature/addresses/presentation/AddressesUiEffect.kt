/*
 * One-off actions for the addresses screen to carry out: showing an error or a message, opening
 * the blank or edit form, or handing back a chosen address.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address

sealed interface AddressesUiEffect {
    data class ShowError(val message: String) : AddressesUiEffect
    data class ShowMessage(val message: String) : AddressesUiEffect
    data object NavigateToAddressForm : AddressesUiEffect
    data class NavigateToEditForm(val addressId: Int) : AddressesUiEffect
    data class AddressSelected(val address: Address) : AddressesUiEffect
}
