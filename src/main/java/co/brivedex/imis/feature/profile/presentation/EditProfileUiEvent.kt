/*
 * Defines the closed set of user actions the edit-profile screen can send: field edits carry the
 * new text or flag, picker events show, dismiss, filter or pick a Region, and Load, DismissError
 * and Save carry no data.
 */
package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.feature.profile.domain.model.Region

/**
 * Being sealed, a when over these events without an else branch must list every subtype.
 */
sealed interface EditProfileUiEvent {
    data object Load : EditProfileUiEvent
    data object DismissError : EditProfileUiEvent

    data class FirstNameChanged(val value: String) : EditProfileUiEvent
    data class LastNameChanged(val value: String) : EditProfileUiEvent
    data class EmailChanged(val value: String) : EditProfileUiEvent
    data class NationalCodeChanged(val value: String) : EditProfileUiEvent
    /**
     * Nullable, unlike the other field values, so gender can be sent as null.
     */
    data class GenderChanged(val value: String?) : EditProfileUiEvent

    data class IsCompanyRepresentativeChanged(val value: Boolean) : EditProfileUiEvent
    data class CompanyNameChanged(val value: String) : EditProfileUiEvent
    data class RegisterNumberChanged(val value: String) : EditProfileUiEvent
    data class EconomyCodeChanged(val value: String) : EditProfileUiEvent
    data class CompanyPhoneChanged(val value: String) : EditProfileUiEvent

    data object ShowDatePicker : EditProfileUiEvent
    data object DismissDatePicker : EditProfileUiEvent
    data class BirthDateChanged(val value: String) : EditProfileUiEvent

    data object ShowProvincePicker : EditProfileUiEvent
    data object DismissProvincePicker : EditProfileUiEvent
    data class ProvinceSearchChanged(val value: String) : EditProfileUiEvent
    /**
     * Carries the whole Region, whereas the search events carry only the typed query.
     */
    data class ProvinceSelected(val region: Region) : EditProfileUiEvent

    data object ShowCityPicker : EditProfileUiEvent
    data object DismissCityPicker : EditProfileUiEvent
    data class CitySearchChanged(val value: String) : EditProfileUiEvent
    data class CitySelected(val region: Region) : EditProfileUiEvent

    data object Save : EditProfileUiEvent
}
