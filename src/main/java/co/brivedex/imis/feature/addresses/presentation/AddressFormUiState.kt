/*
 * Holds what the address form shows as one immutable data class whose defaults describe a blank
 * form, so a changed state is made with copy(). Separate flags track the loading of provinces and
 * cities, address resolution and saving, while the map coordinates and their confirmation feed the
 * derived canOpenSaveSheet check.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.feature.addresses.domain.model.Region
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Immutable form state. Province and city lists start empty, and selection ids stay
 * null until the user picks one.
 */
data class AddressFormUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val title: String = "",
    val receiverName: String = "",
    val receiverPhone: String = "",
    val fullAddress: String = "",
    val postalCode: String = "",
    val provinces: ImmutableList<Region> = persistentListOf(),

    val isLoadingProvinces: Boolean = false,
    val selectedProvinceId: Int? = null,
    val selectedProvinceName: String = "",

    val cities: ImmutableList<Region> = persistentListOf(),
    val isLoadingCities: Boolean = false,
    val selectedCityId: Int? = null,
    val selectedCityName: String = "",

    val lat: Double? = null,
    val lng: Double? = null,
    val hasConfirmedMapLocation: Boolean = false,
    val isResolvingAddress: Boolean = false,

    val mapsEnabled: Boolean = true,
    val showSaveSheet: Boolean = false,
    val isEditMode: Boolean = false,

    val error: String? = null
) {
    /**
     * Recomputed on each read: it needs a chosen city, plus a confirmed map location unless maps
     * are off. For example, city 5 with maps enabled but unconfirmed gives false.
     */
    val canOpenSaveSheet: Boolean
        get() = selectedCityId != null &&
                (
                        !mapsEnabled ||
                                hasConfirmedMapLocation
                        )
}
