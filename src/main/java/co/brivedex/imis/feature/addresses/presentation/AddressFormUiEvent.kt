/*
 * Lists the actions the address form can report as one sealed set, so a `when` over them must
 * handle each case.
 */
package co.brivedex.imis.feature.addresses.presentation

sealed interface AddressFormUiEvent {
    /**
     * The id is nullable, so any handler must also cover a load with no address id.
     */
    data class Load(val addressId: Int?) : AddressFormUiEvent
    data class TitleChanged(val value: String) : AddressFormUiEvent
    data class ReceiverNameChanged(val value: String) : AddressFormUiEvent
    data class ReceiverPhoneChanged(val value: String) : AddressFormUiEvent
    data class FullAddressChanged(val value: String) : AddressFormUiEvent
    data class PostalCodeChanged(val value: String) : AddressFormUiEvent
    /**
     * A selection carries both the id and the name, so the handler receives them together.
     */
    data class ProvinceSelected(val id: Int, val name: String) : AddressFormUiEvent
    data class CitySelected(val id: Int, val name: String) : AddressFormUiEvent
    data class LocationPicked(val lat: Double, val lng: Double) : AddressFormUiEvent
    /**
     * Unlike LocationPicked, this carries no coordinates.
     */
    data object UseDeviceLocation : AddressFormUiEvent
    data object ShowSaveSheet : AddressFormUiEvent
    data object DismissSaveSheet : AddressFormUiEvent
    data object DismissError : AddressFormUiEvent
    data object Save : AddressFormUiEvent
}
