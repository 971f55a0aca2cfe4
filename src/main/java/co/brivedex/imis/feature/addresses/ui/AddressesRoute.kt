/*
 * Connects the saved-addresses screen to its view model. State is collected for drawing, and
 * one-off effects become navigation or snackbars. A flag on this back-stack entry's
 * SavedStateHandle triggers a reload. requestAddressesRefresh must be given the list's own entry,
 * since the route only watches the handle of the navBackStackEntry passed to it.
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
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEffect
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel

/** SavedStateHandle key the address form sets on the list's entry after a save. */
private const val ADDRESSES_REFRESH_KEY = "addresses_refresh"

/**
 * Asks the addresses list on [entry] to reload when it shows again, as after a save in the form.
 */
fun requestAddressesRefresh(entry: NavBackStackEntry) {
    // The value reaches the getStateFlow below. A StateFlow emits nothing for an equal value, so
    // two saves before the list shows again still give one reload.
    entry.savedStateHandle[ADDRESSES_REFRESH_KEY] = true
}

@Composable
fun AddressesRoute(
    onNavigateToAddForm: () -> Unit,
    onNavigateToEditForm: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    neshanApiKey: String,
    navBackStackEntry: NavBackStackEntry,
    viewModel: AddressesViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val snackbar = LocalImisSnackbar.current

    // A refresh asked for by the form reloads the list once; the flag is cleared before loading so
    // the same request isn't served twice.
    val refreshRequested by navBackStackEntry.savedStateHandle
        .getStateFlow(ADDRESSES_REFRESH_KEY, false)
        .collectAsState()
    // The effect restarts on every change of the flag. Setting it back to false restarts it once
    // more, and that run does nothing because the flag is false.
    LaunchedEffect(refreshRequested) {
        if (refreshRequested) {
            navBackStackEntry.savedStateHandle[ADDRESSES_REFRESH_KEY] = false
            viewModel.onEvent(AddressesUiEvent.Load)
        }
    }

    // Effects are collected here, apart from state. ShowError uses the long snackbar and drops
    // blank messages, so an empty bar never shows.
    CollectUiEffect(viewModel.effect) { effect ->
        when (effect) {
            AddressesUiEffect.NavigateToAddressForm -> onNavigateToAddForm()
            is AddressesUiEffect.NavigateToEditForm -> onNavigateToEditForm(effect.addressId)
            is AddressesUiEffect.ShowError -> if (effect.message.isNotBlank()) snackbar.showLong(effect.message)
            is AddressesUiEffect.ShowMessage -> snackbar.show(effect.message)
            // Picking an address matters only where the list is used as a picker.
            is AddressesUiEffect.AddressSelected -> Unit
        }
    }

    // Every screen action goes back through viewModel.onEvent, so the screen itself holds no list
    // logic.
    AddressesScreen(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigateBack = onNavigateBack,
        neshanApiKey = neshanApiKey,
    )
}
