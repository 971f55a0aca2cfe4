/*
 * Inputs the addresses screen sends for handling: loading, starting a new address, editing or
 * deleting one by id, picking an address, and dismissing an error.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address

sealed interface AddressesUiEvent {
    data object Load : AddressesUiEvent
    data object AddNewAddress : AddressesUiEvent
    data class EditAddress(val addressId: Int) : AddressesUiEvent
    data class SelectAddress(val address: Address) : AddressesUiEvent
    data class DeleteAddress(val addressId: Int) : AddressesUiEvent
    data object DismissError : AddressesUiEvent
}
