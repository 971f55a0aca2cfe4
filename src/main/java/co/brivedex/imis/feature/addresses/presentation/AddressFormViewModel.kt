/*
 * Runs an add-or-edit address form: every UI event enters through onEvent, which either copies a
 * field into the single state flow or starts a coroutine that loads provinces and cities, reads
 * the device location, reverse-geocodes a picked point or saves. All screen data lives in one
 * immutable AddressFormUiState that is replaced through update, while one-off messages and the
 * save result go out through the effect channel. load should run first, because the address id it
 * stores decides edit mode, blocks device location and becomes the id sent on save. Map features
 * switch off when their keys are blank.
 */
package co.brivedex.imis.feature.addresses.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.validation.IranMobile
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.location.NeshanMapService
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AddressFormViewModel(
    private val appContext: Context,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getProvincesUseCase: GetProvincesUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val neshanMapService: NeshanMapService,
    neshanApiKey: String,
    private val neshanServiceApiKey: String,
) : ViewModel() {
    /**
     * A blank key disables map location entirely: useDeviceLocation and applyPickedLocation return
     * at once, and saveAddress no longer requires a confirmed map point.
     */
    private val mapsEnabled = neshanApiKey.isNotBlank()
    /**
     * Gates only reverse geocoding; a picked point is still stored when this is false.
     */
    private val reverseEnabled = neshanServiceApiKey.isNotBlank()

    private val _state = MutableStateFlow(AddressFormUiState(mapsEnabled = mapsEnabled))
    val state: StateFlow<AddressFormUiState> = _state.asStateFlow()

    /**
     * Null means a new address. load sets it, and saveAddress sends it as the id.
     */
    private var editingAddressId: Int? = null

    /**
     * Together with editingAddressId, this lets load ignore a repeated Load for the same id, while
     * a different id loads the form again.
     */
    private var hasLoadedForm = false

    /**
     * Only onProvinceSelected sets this; the city fetches inside load are not tracked by it.
     */
    private var citiesJob: Job? = null

    /**
     * The buffered channel lets send return without suspending until the buffer fills, and
     * receiveAsFlow hands each effect to one collector only once.
     */
    private val _effect = Channel<AddressFormUiEffect>(Channel.BUFFERED)
    val effect: Flow<AddressFormUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: AddressFormUiEvent) {
        when (event) {
            is AddressFormUiEvent.Load -> load(event.addressId)
            is AddressFormUiEvent.TitleChanged ->
                _state.update { it.copy(title = event.value) }

            is AddressFormUiEvent.ReceiverNameChanged ->
                _state.update { it.copy(receiverName = event.value) }

            is AddressFormUiEvent.ReceiverPhoneChanged ->
                _state.update { it.copy(receiverPhone = IranMobile.sanitizeInput(event.value)) }

            is AddressFormUiEvent.FullAddressChanged ->
                _state.update { it.copy(fullAddress = event.value) }

            is AddressFormUiEvent.PostalCodeChanged ->
                _state.update { it.copy(postalCode = event.value) }

            is AddressFormUiEvent.ProvinceSelected -> onProvinceSelected(event.id, event.name)
            is AddressFormUiEvent.CitySelected ->
                _state.update {
                    // The id and name are taken as given, with no check against the loaded cities
                    // list.
                    it.copy(selectedCityId = event.id, selectedCityName = event.name)
                }

            is AddressFormUiEvent.LocationPicked -> applyPickedLocation(event.lat, event.lng)
            AddressFormUiEvent.UseDeviceLocation -> useDeviceLocation()
            AddressFormUiEvent.ShowSaveSheet ->
                _state.update { it.copy(showSaveSheet = true) }

            AddressFormUiEvent.DismissSaveSheet ->
                _state.update { it.copy(showSaveSheet = false) }

            AddressFormUiEvent.Save -> saveAddress()
            AddressFormUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun useDeviceLocation() {
        if (!mapsEnabled) return
        val s = _state.value
        // Never overwrites an existing point, such as a loaded address's coordinates or a map
        // pick.
        if (s.hasConfirmedMapLocation || (s.lat != null && s.lng != null)) return
        if (editingAddressId != null) return

        viewModelScope.launch {
            // A null fix leaves the state unchanged and reports nothing.
            val location = deviceLocationProvider.currentLocation() ?: return@launch
            // Checked again after the suspend because the user may have picked a point meanwhile.
            // A device fix stays unconfirmed, so saving with maps enabled still needs a pick on
            // the map.
            if (_state.value.hasConfirmedMapLocation) return@launch
            _state.update {
                it.copy(lat = location.lat, lng = location.lng, hasConfirmedMapLocation = false)
            }
        }
    }

    private fun applyPickedLocation(lat: Double, lng: Double) {
        if (!mapsEnabled) return
        _state.update {
            it.copy(
                lat = lat,
                lng = lng,
                hasConfirmedMapLocation = true,
                isResolvingAddress = true,
                error = null,
            )
        }
        // Each pick starts its own lookup, and no job is kept to cancel an earlier one.
        viewModelScope.launch {
            if (!reverseEnabled) {
                _state.update { it.copy(isResolvingAddress = false) }
                return@launch
            }
            try {
                // A blank formatted result keeps whatever address text is already in the form.
                val formatted = neshanMapService.reverseGeocode(lat, lng).formattedAddress.trim()
                _state.update { current ->
                    // Only take the resolved address while the picked location is still confirmed.
                    if (!current.hasConfirmedMapLocation) {
                        current.copy(isResolvingAddress = false)
                    } else {
                        current.copy(
                            isResolvingAddress = false,
                            fullAddress = formatted.ifBlank { current.fullAddress },
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed lookup only clears the spinner; no error is set or sent.
                _state.update { it.copy(isResolvingAddress = false) }
            }
        }
    }

    private fun load(addressId: Int?) {
        if (hasLoadedForm && editingAddressId == addressId) return
        hasLoadedForm = true
        editingAddressId = addressId
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    isEditMode = addressId != null,
                )
            }

            // A failed province fetch gives an empty list with no error shown, and load then stops
            // at the firstOrNull step.
            val provinces = when (val result = getProvincesUseCase()) {
                is AppResult.Success -> result.data.toImmutableList()
                else -> persistentListOf()
            }
            _state.update {
                it.copy(provinces = provinces, isLoading = false)
            }

            if (addressId != null) {
                // Looks up the address by id in the full address list, because no single-address
                // fetch is used here.
                val addresses = (getAddressesUseCase() as? AppResult.Success)?.data
                val address = addresses?.find { it.id == addressId }
                if (address != null) {
                    // The province is matched by name. If either the address or its province is
                    // not found, loading falls through to the defaults below, while isEditMode and
                    // editingAddressId keep their edit values.
                    val province = provinces.find { p -> p.name == address.province }
                    if (province != null) {
                        _state.update {
                            it.copy(
                                title = address.title,
                                receiverName = address.receiverName,
                                receiverPhone = address.receiverMobile,
                                fullAddress = address.fullAddress,
                                postalCode = address.postalCode.orEmpty(),
                                selectedProvinceId = province.id,
                                selectedProvinceName = province.name,
                                lat = address.lat,
                                lng = address.lng,
                                hasConfirmedMapLocation = address.lat != null && address.lng != null,
                                isLoadingCities = true,
                            )
                        }
                        // A failed fetch gives an empty list, so the city lookup below finds
                        // nothing.
                        val cities = (getCitiesUseCase(province.id) as? AppResult.Success)?.data?.toImmutableList()
                            ?: persistentListOf()
                        // Matched by name. With no match, selectedCityId stays null and saving
                        // asks for a city.
                        val city = cities.find { c -> c.name == address.city }
                        _state.update {
                            it.copy(
                                cities = cities,
                                selectedCityId = city?.id,
                                selectedCityName = city?.name.orEmpty(),
                                isLoadingCities = false,
                            )
                        }
                        // Skips the first-province default so the loaded selection is kept.
                        return@launch
                    }
                }
            }

            // With no provinces, nothing is selected and isLoadingCities is never set.
            val firstProvince = provinces.firstOrNull() ?: return@launch
            _state.update {
                it.copy(
                    selectedProvinceId = firstProvince.id,
                    selectedProvinceName = firstProvince.name,
                    isLoadingCities = true,
                )
            }
            val cities = (getCitiesUseCase(firstProvince.id) as? AppResult.Success)?.data?.toImmutableList()
                ?: persistentListOf()
            _state.update {
                it.copy(
                    cities = cities,
                    isLoadingCities = false,
                )
            }
        }
    }

    private fun onProvinceSelected(provinceId: Int, name: String) {
        _state.update {
            it.copy(
                selectedProvinceId = provinceId,
                selectedProvinceName = name,
                cities = persistentListOf(),
                selectedCityId = null,
                selectedCityName = "",
                isLoadingCities = true,
            )
        }
        // Cancels the previous fetch so a late result for an earlier province cannot replace this
        // province's cities.
        citiesJob?.cancel()
        citiesJob = viewModelScope.launch {
            when (val result = getCitiesUseCase(provinceId)) {
                is AppResult.Success ->
                    _state.update { it.copy(cities = result.data.toImmutableList(), isLoadingCities = false) }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoadingCities = false) }
                    // The message may be empty when the failure carries none.
                    _effect.send(AddressFormUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    private fun saveAddress() {
        val s = _state.value
        // Checks run in this order: city, full address, phone, title length, map point. The first
        // failure sends one error and returns before isSaving is touched.
        val cityId = s.selectedCityId ?: run {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("شهر را انتخاب کنید"))
            }
            return
        }
        if (s.fullAddress.isBlank()) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("آدرس کامل را وارد کنید"))
            }
            return
        }
        if (!IranMobile.isValid(s.receiverPhone)) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError(appContext.getString(R.string.validation_iran_mobile_invalid)))
            }
            return
        }
        // The title must have at least three characters, so "ab" is rejected and "abc" passes.
        if (s.title.length < 3) {
            viewModelScope.launch {
                _effect.send(
                    AddressFormUiEffect.ShowError(
                        "وارد کردن جزئیات ضروری میباشد",
                    ),
                )
            }
            return
        }
        // hasConfirmedMapLocation is true only after a map pick or when an edited address loaded
        // with both coordinates; a device fix alone does not count.
        if (mapsEnabled && !s.hasConfirmedMapLocation) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("موقعیت را روی نقشه انتخاب کنید"))
            }
            return
        }
        val params = SaveAddressParams(
            id = editingAddressId,
            title = s.title,
            contactNumber = IranMobile.normalize(s.receiverPhone) ?: s.receiverPhone,
            cityId = cityId,
            address = s.fullAddress,
            lat = s.lat,
            lng = s.lng,
        )
        viewModelScope.launch {
            // Only the failure branch sets error; success clears it here and leaves it
            // null.
            _state.update { it.copy(isSaving = true, error = null) }
            when (val result = saveAddressUseCase(params)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSaving = false) }
                    _effect.send(AddressFormUiEffect.SavedSuccessfully)
                }
                is AppResult.Failure -> {
                    // The failure message is kept in state until DismissError and is also sent
                    // once as an effect.
                    _state.update { it.copy(isSaving = false, error = result.error.message) }
                    _effect.send(AddressFormUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }
}
