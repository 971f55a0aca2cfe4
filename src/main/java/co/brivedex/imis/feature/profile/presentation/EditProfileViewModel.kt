/*
 * Holds the state of a profile edit form and turns UI events into state changes, background loads
 * and one-shot effects. The screen sends EditProfileUiEvent values to onEvent. Load fetches the
 * profile and fills the form, then fetches provinces and, if the profile has a province, that
 * province's cities. Field edits and picker toggles change a single MutableStateFlow, which is
 * exposed read-only as state. Save sends the current form to the update use case and reports the
 * result both in state and through the effect channel.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val getProfile: GetProfileUseCase,
    private val updateProfile: UpdateProfileUseCase,
    private val getProvinces: GetProvincesUseCase,
    private val getCities: GetCitiesUseCase,
) : ViewModel() {

    /**
     * Tracks the latest cities request so that a newer province selection cancels the older one.
     * Otherwise a slow response for an earlier province could finish last and overwrite the cities
     * of the current one.
     */
    private var citiesJob: Job? = null

    /**
     * Every change goes through update, which applies its copy against the current value
     * atomically. This way the profile, province, city and save coroutines don't lose each other's
     * fields.
     */
    private val _state = MutableStateFlow(EditProfileUiState())
    val state = _state.asStateFlow()

    /**
     * Buffered channel for one-shot results such as save success or error. A send doesn't suspend
     * while the buffer has room, even with no collector, and receiveAsFlow hands each effect to
     * one collector once, unlike state, which replays its latest value.
     */
    private val _effect = Channel<EditProfileUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    // ─── Initial load ─────────────────────────────────────────────────────────

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error so a retry starts without a stale message.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getProfile()) {
                is AppResult.Success -> {
                    val user = result.data
                    // populateFrom also turns isLoading off, so the form shows before the province
                    // and city lists arrive.
                    _state.update { it.populateFrom(user) }
                    // After profile loaded: fetch provinces, and cities if province set
                    loadProvinces()
                    // The province and city loads run as separate coroutines, so a saved
                    // province's cities are fetched without waiting for the province list.
                    user.provinceId?.let { loadCities(it.toInt()) }
                }
                is AppResult.Failure -> _state.update {
                    // Only this branch sets an error; on success the flow goes on to the lookup
                    // loads instead.
                    it.copy(isLoading = false, error = result.error.message)
                }
            }
        }
    }

    private fun loadProvinces() {
        viewModelScope.launch {
            _state.update { it.copy(isLoadingProvinces = true) }
            // A failure is silent: provinces keeps its previous value (empty on first load) and
            // only the loading flags are cleared, so the form stays editable.
            when (val result = getProvinces()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, isLoadingProvinces = false, provinces = result.data.toImmutableList())
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, isLoadingProvinces = false) }
            }
        }
    }

    private fun loadCities(provinceId: Int) {
        // Cancel before launching. For example, picking province 5 and then 7 quickly cancels the
        // request for 5, so only the cities of 7 can reach state.
        citiesJob?.cancel()
        citiesJob = viewModelScope.launch {
            _state.update { it.copy(isLoadingCities = true) }
            // A failure leaves cities unchanged and only stops the spinner; after a province
            // change that leaves an empty list, since the selection handler cleared it.
            when (val result = getCities(provinceId)) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoadingCities = false, cities = result.data.toImmutableList())
                }
                is AppResult.Failure -> _state.update { it.copy(isLoadingCities = false) }
            }
        }
    }

    /**
     * Maps a User onto the form. Nullable text becomes an empty string because the inputs edit
     * plain Strings, while region ids and names stay nullable to mean that nothing is selected.
     * Fields not listed, such as picker flags, search text and lists, keep their current values.
     */
    private fun EditProfileUiState.populateFrom(user: User) = copy(
        isLoading = false,
        mobile = user.mobile,
        referralCode = user.referralCode.orEmpty(),
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        email = user.email.orEmpty(),
        nationalCode = user.nationalCode.orEmpty(),
        gender = user.gender,
        birthDate = user.birthDate.orEmpty(),
        selectedProvinceId = user.provinceId,
        selectedProvinceName = user.provinceName,
        selectedCityId = user.cityId,
        selectedCityName = user.cityName,
        companyName = user.companyName.orEmpty(),
        companyPhone = user.companyPhone.orEmpty(),
        isCompanyRepresentative = user.isCompanyRepresentative,
        registerNumber = user.registerNumber.orEmpty(),
        economyCode = user.economyCode.orEmpty(),
    )

    // ─── Save ─────────────────────────────────────────────────────────────────

    private fun save() {
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true, error = null) }
            // One snapshot, taken after isSaving is set. Edits made while the request runs aren't
            // sent, and on success populateFrom replaces them with the returned data.
            val s = _state.value
            // Blank text is sent as null, so an email cleared to "  " goes up as null rather than
            // whitespace; the representative flag is sent as 1 or 0.
            when (
                val result = updateProfile(
                    firstName = s.firstName.ifBlank { null },
                    lastName = s.lastName.ifBlank { null },
                    email = s.email.ifBlank { null },
                    nationalCode = s.nationalCode.ifBlank { null },
                    gender = s.gender,
                    birthDate = s.birthDate.ifBlank { null },
                    provinceId = s.selectedProvinceId,
                    cityId = s.selectedCityId,
                    companyName = s.companyName.ifBlank { null },
                    companyPhone = s.companyPhone.ifBlank { null },
                    isCompanyRepresentative = if (s.isCompanyRepresentative) 1 else 0,
                    registerNumber = s.registerNumber.ifBlank { null },
                    economyCode = s.economyCode.ifBlank { null },
                )
            ) {
                is AppResult.Success -> {
                    // Refills the form from the User that updateProfile returned; fresh is the
                    // latest state, not the snapshot s.
                    _state.update { fresh -> fresh.copy(isSaving = false).populateFrom(result.data) }
                    // Sent after the state update, so a collector reacting to SaveSuccess already
                    // sees the saved values.
                    _effect.send(EditProfileUiEffect.SaveSuccess)
                }
                is AppResult.Failure -> {
                    // Falls back to a fixed message when the error carries none. The same text
                    // goes into state and into a ShowError effect.
                    val msg = result.error.message ?: "خطا در ذخیره اطلاعات"
                    _state.update { it.copy(isSaving = false, error = msg) }
                    _effect.send(EditProfileUiEffect.ShowError(msg))
                }
            }
        }
    }

    // ─── Intent handler ───────────────────────────────────────────────────────

    fun onEvent(event: EditProfileUiEvent) {
        // Each branch changes only the fields it names. Text is stored as typed except for the
        // national code, and nothing here validates the form before Save.
        when (event) {
            EditProfileUiEvent.Load -> load()

            is EditProfileUiEvent.FirstNameChanged ->
                _state.update { it.copy(firstName = event.value) }

            is EditProfileUiEvent.LastNameChanged ->
                _state.update { it.copy(lastName = event.value) }

            is EditProfileUiEvent.EmailChanged ->
                _state.update { it.copy(email = event.value) }

            is EditProfileUiEvent.NationalCodeChanged ->
                _state.update {
                    // Keeps only digits, at most 10 of them: "012-345 678 901" has 12 digits and
                    // becomes "0123456789".
                    it.copy(
                        nationalCode = event.value.filter { c -> c.isDigit() }.take(10)
                    )
                }

            is EditProfileUiEvent.GenderChanged ->
                _state.update { it.copy(gender = event.value) }

            is EditProfileUiEvent.BirthDateChanged ->
                _state.update { it.copy(birthDate = event.value) }

            is EditProfileUiEvent.ProvinceSelected -> {
                val province = event.region
                // A new province makes the old city choice invalid, so the city id, name and list
                // are cleared before the new cities are fetched; the picker also closes and its
                // search resets.
                _state.update {
                    it.copy(
                        selectedProvinceId = province.id,
                        selectedProvinceName = province.title,
                        showProvincePicker = false,
                        selectedCityId = null,
                        selectedCityName = null,
                        cities = persistentListOf(),
                        provinceSearch = "",
                    )
                }
                // Runs even when the same province is picked again, which fetches its cities
                // again.
                loadCities(province.id)
            }

            is EditProfileUiEvent.CitySelected -> {
                val city = event.region
                // Choosing a city leaves the province as it is; only the city id and title are
                // set, and the picker closes with its search cleared.
                _state.update {
                    it.copy(
                        selectedCityId = city.id,
                        selectedCityName = city.title,
                        showCityPicker = false,
                        citySearch = "",
                    )
                }
            }

            is EditProfileUiEvent.CompanyNameChanged ->
                _state.update { it.copy(companyName = event.value) }

            is EditProfileUiEvent.CompanyPhoneChanged ->
                _state.update { it.copy(companyPhone = event.value) }

            is EditProfileUiEvent.RegisterNumberChanged ->
                _state.update { it.copy(registerNumber = event.value) }

            is EditProfileUiEvent.EconomyCodeChanged ->
                _state.update { it.copy(economyCode = event.value) }

            is EditProfileUiEvent.IsCompanyRepresentativeChanged ->
                _state.update { it.copy(isCompanyRepresentative = event.value) }

            EditProfileUiEvent.ShowDatePicker ->
                _state.update { it.copy(showDatePicker = true) }

            EditProfileUiEvent.DismissDatePicker ->
                _state.update { it.copy(showDatePicker = false) }

            EditProfileUiEvent.ShowProvincePicker ->
                _state.update { it.copy(showProvincePicker = true) }

            // Dismissing clears the search so the list opens unfiltered next time; showing the
            // picker resets nothing.
            EditProfileUiEvent.DismissProvincePicker ->
                _state.update { it.copy(showProvincePicker = false, provinceSearch = "") }

            EditProfileUiEvent.ShowCityPicker ->
                _state.update { it.copy(showCityPicker = true) }

            EditProfileUiEvent.DismissCityPicker ->
                _state.update { it.copy(showCityPicker = false, citySearch = "") }

            is EditProfileUiEvent.ProvinceSearchChanged ->
                _state.update { it.copy(provinceSearch = event.value) }

            is EditProfileUiEvent.CitySearchChanged ->
                _state.update { it.copy(citySearch = event.value) }

            // Save runs in the background; progress and outcome show up through isSaving, error
            // and the effect flow.
            EditProfileUiEvent.Save -> save()

            // Clears only the error in state; a ShowError effect already sent is unaffected.
            EditProfileUiEvent.DismissError ->
                _state.update { it.copy(error = null) }
        }
    }
}
