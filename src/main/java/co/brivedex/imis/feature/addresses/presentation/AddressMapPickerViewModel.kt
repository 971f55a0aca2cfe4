/*
 * Keeps the map picker's UI state and, on each locateMe call, fetches the device position in
 * viewModelScope, raising isLocating before the lookup and clearing it afterwards along with the
 * new coordinates.
 */
package co.brivedex.imis.feature.addresses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.location.DeviceLocationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressMapPickerViewModel(
    private val deviceLocationProvider: DeviceLocationProvider,
) : ViewModel() {

    private val _state = MutableStateFlow(AddressMapPickerUiState())

    val state: StateFlow<AddressMapPickerUiState> = _state.asStateFlow()

    fun locateMe() {
        viewModelScope.launch {
            _state.update { it.copy(isLocating = true) }

            val position = deviceLocationProvider.currentLocation()

            // A null position sets both coordinates to null, dropping any earlier fix, and
            // isLocating still returns to false.
            _state.update {
                it.copy(
                    isLocating = false,
                    myLocationLat = position?.lat,
                    myLocationLng = position?.lng,
                )
            }
        }
    }
}
