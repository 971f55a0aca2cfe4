/*
 * Drives an addresses screen: UI events arrive through onEvent, lasting data goes out as a
 * StateFlow snapshot, and one-off actions (navigation, messages, errors) go out through a buffered
 * channel. Loading starts at construction and again on each Load event, with a loading flag set
 * around the use case call. A successful delete removes the entry locally instead of reloading.
 * Load failures are written into the state and also sent as an error effect.
 */
package co.brivedex.imis.feature.addresses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressesViewModel(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(AddressesUiState())
    val state: StateFlow<AddressesUiState> = _state.asStateFlow()

    /**
     * With receiveAsFlow, each effect reaches one collector once, and a send suspends only when
     * the buffer is full.
     */
    private val _effect = Channel<AddressesUiEffect>(Channel.BUFFERED)
    val effect: Flow<AddressesUiEffect> = _effect.receiveAsFlow()

    init {
        // Starts the first load as soon as the view model is built, before anything collects
        // state.
        onEvent(AddressesUiEvent.Load)
    }

    fun onEvent(event: AddressesUiEvent) {
        when (event) {
            AddressesUiEvent.Load         -> loadAddresses()
            AddressesUiEvent.AddNewAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.NavigateToAddressForm)
            }
            is AddressesUiEvent.EditAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.NavigateToEditForm(event.addressId))
            }
            is AddressesUiEvent.DeleteAddress -> deleteAddress(event.addressId)
            is AddressesUiEvent.SelectAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.AddressSelected(event.address))
            }
            AddressesUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadAddresses() {
        viewModelScope.launch {
            // Clears any earlier error so a retry does not show a stale message with the spinner.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val r = getAddressesUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, addresses = r.data.toImmutableList())
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = r.error.message) }
                    // A null message is sent as an empty string, while the state keeps null.
                    _effect.send(AddressesUiEffect.ShowError(r.error.message ?: ""))
                }
            }
        }
    }

    private fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            when (val r = deleteAddressUseCase(addressId)) {
                is AppResult.Success -> {
                    // Filters by id, so an unmatched id leaves the list unchanged; deleting id 3
                    // from ids [1, 3, 5] leaves [1, 5].
                    _state.update { it.copy(addresses = it.addresses.filterNot { a -> a.id == addressId }.toImmutableList()) }
                    // Only non-null, non-blank result text becomes a message; blank text maps to
                    // null and is dropped.
                    r.data?.ifBlank { null }?.let { _effect.send(AddressesUiEffect.ShowMessage(it)) }
                }
                is AppResult.Failure ->
                    _state.update { it.copy(error = r.error.message) }
                        .also { _effect.send(AddressesUiEffect.ShowError(r.error.message ?: "")) }
            }
        }
    }
}
