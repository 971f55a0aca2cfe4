/*
 * Carries the map picker's current-location coordinates and an in-progress locating flag.
 */
package co.brivedex.imis.feature.addresses.presentation

data class AddressMapPickerUiState(
    val myLocationLat: Double? = null,
    val myLocationLng: Double? = null,
    val isLocating: Boolean = false
)
