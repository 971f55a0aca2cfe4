/*
 * Draws the saved addresses from an AddressesUiState and reports each user action as an
 * AddressesUiEvent. It never changes the list itself. The middle area shows exactly one of
 * loading, error, empty or the list. Delete takes two steps: a card's delete only stores the id
 * locally, and only confirming the sheet sends DeleteAddress. Edit and add leave as events, and
 * the route turns the resulting effects into navigation.
 */
package co.brivedex.imis.feature.addresses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.ui.component.EmptyView
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.NeshanStaticMap
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.feature.addresses.presentation.AddressesUiEvent
import co.brivedex.imis.feature.addresses.presentation.AddressesUiState

/**
 * The saved addresses, each with its map preview, edit and delete; delete asks first. The add
 * button stays under the list.
 */
@Composable
fun AddressesScreen(
    state: AddressesUiState,
    onEvent: (AddressesUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    neshanApiKey: String,
    modifier: Modifier = Modifier,
) {
    // The id waiting for confirmation survives recreation, so the question isn't lost on rotation.
    var pendingDeleteAddressId by rememberSaveable { mutableStateOf<Int?>(null) }

    Surface(modifier = modifier.fillMaxSize(), color = ImisColors.surfaceLight) {
        Column(modifier = Modifier.fillMaxSize()) {
            ImisTopAppBar(
                title = { addressesTitle() },
                navigationIcon = { IconButton(onClick = onNavigateBack) { addressesBackButton() } },
            )
            // weight(1f) gives this area all the height left after the top bar and the add button.
            // That keeps the button at the bottom however long the list is.
            Box(modifier = Modifier.weight(1f)) {
                // The branches are tried in order. Loading and error take the whole area only
                // while there is nothing to show, so a reload or a later error keeps existing
                // cards visible. For example, isLoading true with three addresses shows the list,
                // not the spinner.
                when {
                    state.isLoading && state.addresses.isEmpty() -> LoadingBox(Modifier.fillMaxSize())
                    state.error != null && state.addresses.isEmpty() -> ErrorView(
                        message = state.error,
                        onRetry = { onEvent(AddressesUiEvent.Load) },
                        modifier = Modifier.fillMaxSize(),
                    )
                    // Reached only when nothing is loading and there is no error, yet the list
                    // holds zero items.
                    state.addresses.isEmpty() -> EmptyView(
                        text = stringResource(R.string.addresses_empty),
                        modifier = Modifier.fillMaxSize(),
                    )
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(ImisDimens.spacingLg),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                    ) {
                        // Keying by id keeps each item tied to its address when one is deleted or
                        // the order changes. Ids must be unique, since LazyColumn throws on
                        // duplicate keys.
                        items(state.addresses, key = { it.id }) { address ->
                            AddressCard(
                                address = address,
                                neshanApiKey = neshanApiKey,
                                onEdit = { onEvent(AddressesUiEvent.EditAddress(address.id)) },
                                onDelete = { pendingDeleteAddressId = address.id },
                            )
                        }
                    }
                }
            }
            // The button sits outside the Box, so it stays visible through the loading, error and
            // empty states too.
            PrimaryButton(
                text = stringResource(R.string.addresses_add),
                onClick = { onEvent(AddressesUiEvent.AddNewAddress) },
                modifier = Modifier.padding(ImisDimens.spacingLg),
            )
        }
    }

    // The sheet exists only while an id is pending. Confirm and dismiss both clear it, and confirm
    // sends the id captured here, the one whose delete was tapped.
    pendingDeleteAddressId?.let { id ->
        ImisConfirmBottomSheet(
            title = stringResource(R.string.addresses_delete),
            message = stringResource(R.string.addresses_delete_confirm),
            confirmText = stringResource(R.string.addresses_delete),
            cancelText = stringResource(R.string.cart_remove_confirm_cancel),
            onConfirm = {
                pendingDeleteAddressId = null
                onEvent(AddressesUiEvent.DeleteAddress(id))
            },
            onDismiss = { pendingDeleteAddressId = null },
            isError = true,
        )
    }
}

/**
 * One address card: title, then a location line joining province, city and street with the Arabic
 * comma, skipping nulls and a blank street. For example, province "P", city null and street "S"
 * give "P، S". Below come the mobile, the map preview and the edit and delete actions, which only
 * call the callbacks passed in.
 */
@Composable
private fun AddressCard(
    address: Address,
    neshanApiKey: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.shapeMedium),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(
            modifier = Modifier.padding(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            Text(text = address.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            // Province and city lead the street address when known.
            Text(
                text = listOfNotNull(address.province, address.city, address.fullAddress.takeIf { it.isNotBlank() })
                    .joinToString("، "),
                style = MaterialTheme.typography.bodyMedium,
            )
            // A blank mobile is left out entirely instead of leaving an empty line.
            if (address.receiverMobile.isNotBlank()) {
                Text(
                    text = address.receiverMobile,
                    style = MaterialTheme.typography.bodySmall,
                    color = ImisColors.onSurfaceVariant,
                )
            }
            // The map preview needs both coordinates; a single one draws nothing. The check also
            // lets lat and lng be passed as non-null Doubles.
            if (address.lat != null && address.lng != null) {
                NeshanStaticMap(
                    latitude = address.lat,
                    longitude = address.lng,
                    neshanApiKey = neshanApiKey,
                    height = ImisDimens.size120,
                )
            }
            // Edit and delete sit together at the end edge of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onEdit) { editButton() }
                TextButton(onClick = onDelete) { deleteButton() }
            }
        }
    }
}
