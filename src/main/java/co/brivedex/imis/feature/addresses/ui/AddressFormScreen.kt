/*
 * Draws the address form from an AddressFormUiState and turns each edit, selection and button
 * press into an AddressFormUiEvent passed to onEvent, so every field shows only what the state
 * hands back. The only state it keeps itself is each dropdown's open flag. Tapping the map card
 * does not go through onEvent; it calls onMapPickerLocationSelected with the current point or the
 * defaults. The save sheet is composed after the Surface and depends only on state.showSaveSheet,
 * so it opens and closes only as the state says.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.NeshanStaticMap
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.addresses.domain.model.Region
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiState
import kotlinx.collections.immutable.ImmutableList

/** Tehran, where the map opens when the form has no point yet. */
private const val DEFAULT_LAT = 35.6892
/**
 * Each default is used on its own: with lat set and lng null, the picker opens at (lat, 51.3890).
 */
private const val DEFAULT_LNG = 51.3890

/**
 * The address form: region, map point and street address on the page; the title and the contact
 * number in the sheet that saves. The picked point shows on a static map drawn with [neshanApiKey].
 */
@Composable
fun AddressFormScreen(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onMapPickerLocationSelected: (Double, Double) -> Unit,
    neshanApiKey: String,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfaceLight) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title follows isEditMode; the back icon calls onNavigateBack directly, without
            // an event.
            ImisTopAppBar(
                title = {
                    Text(
                        stringResource(
                            if (state.isEditMode) R.string.address_form_edit_title else R.string.address_form_title,
                        ),
                    )
                },
                navigationIcon = { IconButton(onClick = onNavigateBack) { addressFormBackButton() } },
            )
            // While loading, only the bar and a full-size loading box show. return@Column leaves
            // just this Column's lambda, so the save sheet below is still composed if
            // showSaveSheet is true.
            if (state.isLoading) {
                LoadingBox(Modifier.fillMaxSize())
                return@Column
            }
            // weight(1f) gives the scrolling fields whatever height is left, which keeps the
            // continue button pinned under them at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(ImisDimens.spacingLg),
                verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            ) {
                // Selecting a province sends its id and name together; the menu cannot be opened
                // while provinces load.
                RegionDropdown(
                    label = stringResource(R.string.address_province),
                    selected = state.selectedProvinceName,
                    items = state.provinces,
                    onSelect = { onEvent(AddressFormUiEvent.ProvinceSelected(it.id, it.name)) },
                    enabled = !state.isLoadingProvinces,
                )
                // Cities open only once a province id is set and the city list is not loading;
                // with no province, even a non-empty cities list cannot be opened.
                RegionDropdown(
                    label = stringResource(R.string.address_city),
                    selected = state.selectedCityName,
                    items = state.cities,
                    onSelect = { onEvent(AddressFormUiEvent.CitySelected(it.id, it.name)) },
                    enabled = !state.isLoadingCities && state.selectedProvinceId != null,
                )
                // With maps off, neither the map card nor the address-resolving bar appears.
                if (state.mapsEnabled) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The tap passes the point already in the state, falling back to
                                // the defaults above one coordinate at a time.
                                onMapPickerLocationSelected(state.lat ?: DEFAULT_LAT, state.lng ?: DEFAULT_LNG)
                            },
                        shape = RoundedCornerShape(ImisDimens.shapeMedium),
                        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
                    ) {
                        Column(modifier = Modifier.padding(ImisDimens.spacingMd)) {
                            // Local copies let the null checks below smart-cast to Double for the
                            // map call.
                            val lat = state.lat
                            val lng = state.lng
                            // The static map needs a confirmed location and both coordinates;
                            // otherwise the card holds only the picker prompt.
                            if (state.hasConfirmedMapLocation && lat != null && lng != null) {
                                NeshanStaticMap(latitude = lat, longitude = lng, neshanApiKey = neshanApiKey)
                            }
                            mapPickerCard()
                        }
                    }
                    if (state.isResolvingAddress) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // Each keystroke goes out as FullAddressChanged; the field shows only what the
                // state returns, so a dropped event leaves the text unchanged.
                OutlinedTextField(
                    value = state.fullAddress,
                    onValueChange = { onEvent(AddressFormUiEvent.FullAddressChanged(it)) },
                    label = { fullAddressField() },
                    minLines = 2,
                    modifier = Modifier.fillMaxWidth(),
                )
                // KeyboardType.Number only chooses the keyboard; the text reaches
                // PostalCodeChanged as typed.
                OutlinedTextField(
                    value = state.postalCode,
                    onValueChange = { onEvent(AddressFormUiEvent.PostalCodeChanged(it)) },
                    label = { Text(stringResource(R.string.address_postal_code)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Continuing needs a city, and a map point while maps are on.
            PrimaryButton(
                text = stringResource(R.string.address_continue),
                onClick = { onEvent(AddressFormUiEvent.ShowSaveSheet) },
                enabled = state.canOpenSaveSheet,
                modifier = Modifier.padding(ImisDimens.spacingLg),
            )
        }
    }

    // The sheet's dismiss and the cancel button both send DismissSaveSheet; the sheet stays until
    // the state clears showSaveSheet.
    if (state.showSaveSheet) {
        ImisBottomSheet(
            title = stringResource(R.string.address_save_title),
            onDismiss = { onEvent(AddressFormUiEvent.DismissSaveSheet) },
        ) {
            // Title and receiver phone work the same way as the page fields: edits go out as
            // events and the fields show state values.
            OutlinedTextField(
                value = state.title,
                onValueChange = { onEvent(AddressFormUiEvent.TitleChanged(it)) },
                label = { addressLabelField() },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // KeyboardType.Phone is only a keyboard hint.
            OutlinedTextField(
                value = state.receiverPhone,
                onValueChange = { onEvent(AddressFormUiEvent.ReceiverPhoneChanged(it)) },
                label = { recipientPhoneField() },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth(),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ImisDimens.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // The Box takes the width the cancel button leaves, so the save button fills the
                // rest of the row.
                Box(modifier = Modifier.weight(1f)) {
                    // Save sends a single event; loading mirrors state.isSaving.
                    PrimaryButton(
                        text = stringResource(R.string.address_save),
                        onClick = { onEvent(AddressFormUiEvent.Save) },
                        loading = state.isSaving,
                    )
                }
                TextButton(onClick = { onEvent(AddressFormUiEvent.DismissSaveSheet) }) { cancelButton() }
            }
        }
    }
}

/** A read-only field that opens the list of [items]; [selected] is the chosen name. */
@Composable
private fun RegionDropdown(
    label: String,
    selected: String,
    items: ImmutableList<Region>,
    onSelect: (Region) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The open flag is remembered per dropdown instance, so the province and city menus open
    // independently.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        // The field is disabled so it never takes focus or raises a keyboard; the clickable
        // modifier, gated by enabled, opens the menu instead.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(label) },
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { expanded = true },
        )
        // Tapping outside closes the menu without a selection; picking an item closes it before
        // onSelect runs.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // An empty list opens a menu with no entries.
            items.forEach { region ->
                DropdownMenuItem(
                    text = { Text(region.name) },
                    onClick = {
                        expanded = false
                        onSelect(region)
                    },
                )
            }
        }
    }
}
