/*
 * Draws the checkout form from CheckoutUiState and reports every tap as a CheckoutUiEvent. The
 * body switches between a first-load spinner, an error view with retry and the option rows. The
 * sticky bar with the continue button and the payable stays below all three. Each option row
 * raises a flag in the view model, and the matching bottom sheet is drawn outside the Surface
 * while that flag is set; picks and dismissals go back as events. The delivery sheet works on a
 * pending day and slot, which take effect only through ConfirmDeliveryTime.
 */
package co.brivedex.imis.feature.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiEvent
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState

/** Asks the view model to read addresses, methods and slots again. */
internal fun dispatchLoadData(onEvent: (CheckoutUiEvent) -> Unit) = onEvent(CheckoutUiEvent.LoadData)

/** A row of the address sheet was tapped. */
internal fun onAddressPicked(onPick: (Address) -> Unit, address: Address) = onPick(address)

/** A day of the delivery sheet was tapped. */
internal fun onDeliveryIntervalPicked(onPick: (DeliveryInterval) -> Unit, interval: DeliveryInterval) = onPick(interval)

/**
 * The checkout form: delivery address, sending method and delivery time, each opening its picker
 * sheet, the order note, and the payable with the button that goes on to payment.
 */
@Composable
fun CheckoutScreen(
    state: CheckoutUiState,
    onEvent: (CheckoutUiEvent) -> Unit,
    onAddAddress: () -> Unit,
    onCreateAddress: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The back arrow only calls onBack; it sends no event to the view model.
            ImisTopAppBar(
                title = { Text(text = stringResource(R.string.checkout_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            // Order matters. The spinner wins only while loading with no addresses yet, so a
            // reload on resume keeps the filled form on screen. An error hides the form, and
            // otherwise the form takes weight(1f) so the bottom bar stays at the foot. For
            // example, isLoading true with two addresses already read falls through to the error
            // check and then to the form.
            when {
                state.isLoading && state.addresses.isEmpty() -> LoadingBox(Modifier.fillMaxSize())
                // Retry sends the same LoadData event that each resume sends.
                state.error != null -> ErrorView(
                    message = state.error,
                    onRetry = { dispatchLoadData(onEvent) },
                    modifier = Modifier.fillMaxSize(),
                )
                else -> CheckoutContent(state, onEvent, onCreateAddress, Modifier.weight(1f))
            }
            // Drawn under every branch, so the payable and the button stay visible during the
            // spinner and the error view too.
            ImisStickyBottomBar {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only sends Continue; going to payment comes back later as a
                    // NavigateToPayment effect handled by CheckoutRoute. The button is disabled
                    // while any load runs, including the reload on each resume.
                    PrimaryButton(
                        text = stringResource(R.string.checkout_continue_payment),
                        onClick = { onEvent(CheckoutUiEvent.Continue) },
                        modifier = Modifier.weight(1f),
                        enabled = !state.isLoading,
                    )
                    // "%,d" groups digits with the default locale's separator before the currency
                    // unit; for example, a payable of 1250000 shows as 1,250,000 followed by the
                    // unit in an English locale.
                    Text(
                        text = "%,d %s".format(state.payable, stringResource(R.string.common_currency_unit)),
                        modifier = Modifier.weight(1f),
                        color = ImisColors.brandGreen,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }

    // The sheets sit outside the Surface and open while their flag is set. A dismiss only reports
    // the event, so the sheet stays until the view model clears the flag.
    if (state.showAddressPicker) {
        // selectedId is null when no address is chosen, which marks no row; the manage action
        // leaves checkout through onAddAddress.
        AddressPickerSheet(
            addresses = state.addresses,
            selectedId = state.selectedAddress?.id,
            onPicked = { onEvent(CheckoutUiEvent.AddressSelected(it)) },
            onDismiss = { onEvent(CheckoutUiEvent.DismissAddressPicker) },
            onAddAddress = onAddAddress,
        )
    }
    // Picking a method sends SendingMethodSelected; the option row shows the method's title once
    // the view model records it as selected.
    if (state.showMethodPicker) {
        SendingMethodPickerSheet(
            methods = state.sendingMethods,
            selectedId = state.selectedSendingMethod?.id,
            onPicked = { onEvent(CheckoutUiEvent.SendingMethodSelected(it)) },
            onDismiss = { onEvent(CheckoutUiEvent.DismissMethodPicker) },
        )
    }
    // Fed the pending day and slot rather than the confirmed deliveryTime, so changes made here
    // show only in the sheet until they are confirmed.
    if (state.showDeliveryPicker) {
        DeliveryTimePickerSheet(
            intervals = state.deliveryIntervals,
            interval = state.pendingInterval,
            slot = state.pendingSlot,
            onIntervalSelect = { onEvent(CheckoutUiEvent.IntervalSelected(it)) },
            onSlotSelect = { onEvent(CheckoutUiEvent.TimeSlotSelected(it)) },
            onConfirm = { onEvent(CheckoutUiEvent.ConfirmDeliveryTime) },
            onDismiss = { onEvent(CheckoutUiEvent.DismissDeliveryPicker) },
        )
    }
}

/**
 * The scrolling part of the form; the caller's modifier carries the weight that sizes it between
 * the top bar and the bottom bar.
 */
@Composable
private fun CheckoutContent(
    state: CheckoutUiState,
    onEvent: (CheckoutUiEvent) -> Unit,
    onCreateAddress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All rows share one lazy list, spaced spacingSm apart and inset by spacingLg on every side.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        item {
            // Without any address the row leads to the form that makes one.
            if (state.addresses.isEmpty()) {
                CheckoutOptionRow(
                    title = stringResource(R.string.checkout_address_section),
                    value = stringResource(R.string.checkout_add_address),
                    onClick = onCreateAddress,
                )
            } else {
                // Shows the selected address as title – fullAddress, or a prompt to pick one when
                // addresses exist but none is selected.
                CheckoutOptionRow(
                    title = stringResource(R.string.checkout_address_section),
                    value = state.selectedAddress?.let { "${it.title} – ${it.fullAddress}" }
                        ?: stringResource(R.string.checkout_select_address),
                    onClick = { onEvent(CheckoutUiEvent.ShowAddressPicker) },
                )
            }
        }
        item {
            // Always shown, even when the method list is empty, in which case the sheet it opens
            // has no rows.
            CheckoutOptionRow(
                title = stringResource(R.string.checkout_sending_method_section),
                value = state.selectedSendingMethod?.title ?: stringResource(R.string.checkout_select_sending_method),
                onClick = { onEvent(CheckoutUiEvent.ShowMethodPicker) },
            )
        }
        // The time row is left out entirely when no delivery intervals were read, so no delivery
        // time can be picked then.
        if (state.deliveryIntervals.isNotEmpty()) {
            item {
                // Digits are converted only for display; the state keeps the deliveryTime string
                // as it is.
                CheckoutOptionRow(
                    title = stringResource(R.string.checkout_delivery_time_section),
                    value = state.deliveryTime?.toPersianDigits() ?: stringResource(R.string.checkout_select_delivery_time),
                    onClick = { onEvent(CheckoutUiEvent.ShowDeliveryPicker) },
                )
            }
        }
        // Shown only for a non-blank note; a null onClick makes it a read-only row with no
        // chevron.
        if (state.note.isNotBlank()) {
            item {
                CheckoutOptionRow(
                    title = stringResource(R.string.checkout_note_section),
                    value = state.note,
                    onClick = null,
                )
            }
        }
    }
}

/**
 * One labelled field of the form, with the title above and the value below; passing a null onClick
 * makes it plain text rather than a button.
 */
@Composable
private fun CheckoutOptionRow(
    title: String,
    value: String,
    onClick: (() -> Unit)?,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        // The clickable comes before the padding, so the whole padded area takes the tap.
        Row(
            modifier = Modifier
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(text = value, style = MaterialTheme.typography.bodySmall)
            }
            // The chevron marks only rows that can be tapped; AutoMirrored makes it flip with the
            // layout direction.
            if (onClick != null) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    tint = ImisColors.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * One choice in a sheet; the row and its radio button share the same onClick, so a tap on either
 * one picks it.
 */
@Composable
private fun PickerRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = ImisDimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Lists every address and marks the current one by id. Picking reports the address, and the manage
 * action navigates away through onAddAddress.
 */
@Composable
private fun AddressPickerSheet(
    addresses: List<Address>,
    selectedId: Int?,
    onPicked: (Address) -> Unit,
    onDismiss: () -> Unit,
    onAddAddress: () -> Unit,
) {
    ImisBottomSheet(
        title = stringResource(R.string.checkout_select_address),
        onDismiss = onDismiss,
        actions = {
            TextButton(onClick = onAddAddress) { Text(text = stringResource(R.string.checkout_manage_addresses)) }
        },
    ) {
        // An empty list draws no rows, leaving only the title and the manage action.
        addresses.forEach { address ->
            PickerRow(
                text = "${address.title} – ${address.fullAddress}",
                selected = address.id == selectedId,
                onClick = { onAddressPicked(onPicked, address) },
            )
        }
    }
}

/**
 * The same pattern for sending methods: the current one is marked by id, and a tap only reports
 * the method, leaving the sheet open until its flag drops.
 */
@Composable
private fun SendingMethodPickerSheet(
    methods: List<SendingMethod>,
    selectedId: Int?,
    onPicked: (SendingMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    ImisBottomSheet(
        title = stringResource(R.string.checkout_select_sending_method),
        onDismiss = onDismiss,
    ) {
        methods.forEach { method ->
            PickerRow(text = method.title, selected = method.id == selectedId, onClick = { onPicked(method) })
        }
    }
}

/** The day first, then one of its slots; the choice takes effect on confirm. */
@Composable
private fun DeliveryTimePickerSheet(
    intervals: List<DeliveryInterval>,
    interval: DeliveryInterval?,
    slot: DeliveryTimeSlot?,
    onIntervalSelect: (DeliveryInterval) -> Unit,
    onSlotSelect: (DeliveryTimeSlot) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm stays disabled until both a day and a slot are pending; after picking a day alone,
    // for example, it is still off.
    ImisBottomSheet(
        title = stringResource(R.string.checkout_select_delivery_time),
        onDismiss = onDismiss,
        actions = {
            PrimaryButton(
                text = stringResource(R.string.checkout_confirm_delivery_time),
                onClick = onConfirm,
                enabled = interval != null && slot != null,
            )
        },
    ) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) {
            // A chip counts as selected by dayIndex, not by object equality, so a pending day
            // still shows as selected after the list is read again.
            intervals.forEach { day ->
                FilterChip(
                    selected = day.dayIndex == interval?.dayIndex,
                    onClick = { onDeliveryIntervalPicked(onIntervalSelect, day) },
                    label = { Text(text = day.label.toPersianDigits()) },
                )
            }
        }
        // Slots come only from the pending day, so none show until a day is picked; a slot is
        // marked by comparing it with == against the pending slot.
        interval?.slots?.forEach { time ->
            PickerRow(text = time.title, selected = time == slot, onClick = { onSlotSelect(time) })
        }
    }
}
