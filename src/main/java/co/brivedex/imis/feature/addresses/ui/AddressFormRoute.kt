/*
 * Connects the address form screen to its view model. It loads the address, or a blank form when
 * the id is null, and on a new address may fill in the device location. It also applies a location
 * that the map picker hands back through the back-stack entry's saved state. One-shot effects go
 * either to the success callback or to a long snackbar, while state flows down to
 * AddressFormScreen and user events flow back through onEvent.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import co.brivedex.imis.core.ui.effect.CollectUiEffect
import co.brivedex.imis.core.ui.snackbar.LocalImisSnackbar
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEffect
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel

@Composable
fun AddressFormRoute(
    addressId: Int?,
    navBackStackEntry: NavBackStackEntry,
    onSavedSuccessfully: () -> Unit,
    onNavigateBack: () -> Unit,
    onMapPickerLocationSelected: (Double, Double) -> Unit = { _, _ -> },
    neshanApiKey: String = "",
    viewModel: AddressFormViewModel = hiltViewModel(navBackStackEntry),
) {

    val state by viewModel.state.collectAsState()

    // Keyed on addressId, so the load reruns only when the id changes and not on every
    // recomposition.
    LaunchedEffect(addressId) { viewModel.onEvent(AddressFormUiEvent.Load(addressId)) }

    // New addresses start from the device location once permission is available
    if (addressId == null) {
        // With requestIfMissing false no prompt is shown, so only an already-held permission fills
        // in the device location.
        AddressLocationPermissionEffect(requestIfMissing = false) { granted ->
            if (granted) viewModel.onEvent(AddressFormUiEvent.UseDeviceLocation)
        }
    }

    val scaffoldState = LocalImisSnackbar.current

    val pickedLocationJson by navBackStackEntry.savedStateHandle
        .getStateFlow<String?>("picked_location", null)
        .collectAsState()

    LaunchedEffect(pickedLocationJson) {
        // Null means nothing has been picked yet, or the last pick was already consumed, so the
        // effect stops here.
        val coords = MapPickerResult.unpack(pickedLocationJson) ?: return@LaunchedEffect
        // Clearing the key resets the flow to null, so each pick is applied once and the rerun
        // exits at the null check.
        navBackStackEntry.savedStateHandle.remove<String>("picked_location")
        viewModel.onEvent(AddressFormUiEvent.LocationPicked(coords.first, coords.second))
    }

    // Effects: one‑shot
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            AddressFormUiEffect.SavedSuccessfully -> onSavedSuccessfully()

            is AddressFormUiEffect.ShowError -> {
                scaffoldState.showLong(effect.message)
            }
        }
    }

    // Screen (pure UI)
    AddressFormScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        onMapPickerLocationSelected = onMapPickerLocationSelected,
        neshanApiKey = neshanApiKey,
    )
}
