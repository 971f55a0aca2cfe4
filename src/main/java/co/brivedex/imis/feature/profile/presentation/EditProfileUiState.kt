/*
 * Holds everything the edit-profile screen shows as one immutable snapshot: loading and saving
 * flags, profile fields, province and city lists with their selections, company details and which
 * picker is open. Derived properties compute the filtered picker lists and save availability from
 * the stored fields, so they always match the current copy.
 */
package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.feature.profile.domain.model.Region
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * State of the edit-profile screen.
 */
data class EditProfileUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val mobile: String = "",
    val referralCode: String = "",
    // Basic info
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val nationalCode: String = "",
    val gender: String? = null,
    val birthDate: String = "",
    // Region
    val provinces: ImmutableList<Region> = persistentListOf(),
    val isLoadingProvinces: Boolean = false,
    val selectedProvinceId: Int? = null,
    val selectedProvinceName: String? = null,

    val cities: ImmutableList<Region> = persistentListOf(),
    val isLoadingCities: Boolean = false,
    val selectedCityId: Int? = null,
    val selectedCityName: String? = null,

    // Company
    val companyName: String = "",
    val companyPhone: String = "",
    val isCompanyRepresentative: Boolean = false,
    val registerNumber: String = "",
    val economyCode: String = "",

    // UI state
    val showDatePicker: Boolean = false,
    val showProvincePicker: Boolean = false,
    val showCityPicker: Boolean = false,
    val provinceSearch: String = "",
    val citySearch: String = "",

    ) {
    /**
     * Recomputed on every read. A blank or whitespace-only search returns the full list unchanged.
     * Otherwise it keeps provinces whose title contains the search text, ignoring case, so "ab"
     * matches "xABy".
     */
    val filteredProvinces: ImmutableList<Region>
        get() = if (provinceSearch.isBlank()) provinces else provinces.filter {
            it.title.contains(provinceSearch, ignoreCase = true)
        }.toImmutableList()

    /**
     * Filters cities by citySearch using the same rule as filteredProvinces.
     */
    val filteredCities: ImmutableList<Region>
        get() = if (citySearch.isBlank()) cities else cities.filter {
            it.title.contains(citySearch, ignoreCase = true)
        }.toImmutableList()

    /**
     * Only lastName, email and nationalCode are required, so firstName may stay empty. Whitespace
     * alone counts as empty.
     */
    val isSaveEnabled: Boolean
        get() = lastName.isNotBlank() &&
                email.isNotBlank() &&
                nationalCode.isNotBlank() &&
                !isSaving
}
