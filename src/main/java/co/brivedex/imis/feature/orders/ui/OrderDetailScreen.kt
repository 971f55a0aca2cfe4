/*
 * Renders one order's detail from an OrderDetailUiState and never changes that state itself. User
 * actions go out through onEvent or through the retry, tracking and back callbacks. The top-level
 * screen chooses between the order content, a spinner and an error view, and draws the cancel
 * confirmation sheet on top while state.showCancelConfirm is true. OrderDetailContent lays the
 * order out as one lazy list: a summary card, a heading, one card per item line, an invoice card
 * and an action row. Cancelling is a round trip: the button sends RequestCancel, and the sheet
 * then sends ConfirmCancel or DismissCancelConfirm.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import co.brivedex.imis.core.designsystem.R as DesignR
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderItem
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiEvent
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState
import co.brivedex.imis.feature.orders.presentation.OrderTab

/**
 * One order: its status, code, address and delivery, its lines, the invoice and the way it was
 * paid, with tracking and, while the order is still on its way, cancelling behind a confirmation.
 */
@Composable
fun OrderDetailScreen(
    state: OrderDetailUiState,
    onEvent: (OrderDetailUiEvent) -> Unit,
    onRetry: () -> Unit,
    onTrackingClick: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Until a loaded order with a code is present, the title falls back to a generic
            // details string.
            ImisTopAppBar(
                title = { Text(text = state.order?.code ?: stringResource(DesignR.string.order_tracking_details)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { BackButtonContent() } },
            )
            // Copying state.order into a local val lets the compiler smart-cast it to a non-null
            // Order in the first branch.
            val order = state.order
            // A loaded order stays on screen while it reloads; an error shows only without one.
            when {
                order != null -> OrderDetailContent(
                    order = order,
                    state = state,
                    onEvent = onEvent,
                    onTrackingClick = onTrackingClick,
                )
                // Loading is checked before the error, so while isLoading is true a stale error
                // message gives way to the spinner.
                state.isLoading -> LoadingBox(Modifier.fillMaxSize())
                // If there is no order, no loading flag and no error, the last branch still shows
                // the spinner rather than an empty screen.
                state.error != null -> ErrorView(message = state.error, onRetry = onRetry, modifier = Modifier.fillMaxSize())
                else -> LoadingBox(Modifier.fillMaxSize())
            }
        }
    }

    // The sheet sits outside the Surface, so it overlays whichever branch is showing. Both of its
    // buttons only send events, and it disappears only when showCancelConfirm turns false.
    if (state.showCancelConfirm) {
        ImisConfirmBottomSheet(
            title = stringResource(DesignR.string.orders_cancel_confirm_title),
            message = stringResource(DesignR.string.orders_cancel_confirm_message),
            confirmText = stringResource(DesignR.string.orders_cancel_confirm_yes),
            cancelText = stringResource(DesignR.string.orders_cancel_confirm_cancel),
            onConfirm = { onEvent(OrderDetailUiEvent.ConfirmCancel) },
            onDismiss = { onEvent(OrderDetailUiEvent.DismissCancelConfirm) },
        )
    }
}

@Composable
private fun OrderDetailContent(
    order: Order,
    state: OrderDetailUiState,
    onEvent: (OrderDetailUiEvent) -> Unit,
    onTrackingClick: () -> Unit,
) {
    // Resolved once and passed to every amount and line, so all prices carry the same unit label.
    val currencyUnit = stringResource(DesignR.string.common_currency_unit)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
    ) {
        // Each row in the summary card appears only when its value is non-null and non-blank, so a
        // missing field leaves no empty label behind.
        item {
            DetailCard {
                order.statusLabel?.takeIf { it.isNotBlank() }?.let { label ->
                    Text(text = label, fontWeight = FontWeight.Bold, color = ImisColors.brand)
                }
                order.trackingCode?.takeIf { it.isNotBlank() }?.let {
                    LabeledLine(stringResource(DesignR.string.orders_tracking_code_prefix), it)
                }
                order.userName?.takeIf { it.isNotBlank() }?.let {
                    LabeledLine(stringResource(DesignR.string.orders_recipient_prefix), it)
                }
                order.addressSummary?.takeIf { it.isNotBlank() }?.let {
                    LabeledLine(stringResource(DesignR.string.orders_address_prefix), it)
                }
                order.createdAt?.takeIf { it.isNotBlank() }?.let {
                    LabeledLine(stringResource(DesignR.string.orders_date_prefix), it)
                }
                // The method title and the delivery day share one row. For example, "Express" and
                // "Tomorrow" become "Express – Tomorrow", a single non-blank value shows alone,
                // and when both are missing or blank the row is left out.
                listOfNotNull(order.sendingMethodTitle, order.deliveryDayLabel).filter { it.isNotBlank() }
                    .takeIf { it.isNotEmpty() }
                    ?.let { LabeledLine(stringResource(DesignR.string.checkout_shipping_label), it.joinToString(" – ")) }
                order.paymentMethod?.takeIf { it.isNotBlank() }?.let {
                    LabeledLine(stringResource(DesignR.string.orders_payments), it)
                }
            }
        }
        item { OrderItemsSectionContent() }
        // No key is given, so Compose tracks the item lines by their position in order.items.
        items(order.items) { line -> OrderLine(line, currencyUnit) }
        item {
            DetailCard {
                // The items total is always shown, even when it is zero. The optional rows below
                // it appear only when their amount is above zero.
                AmountLine(stringResource(DesignR.string.cart_total_items), order.totalPrice, currencyUnit)
                if (order.loadingCost > 0) AmountLine(stringResource(DesignR.string.cart_loading_cost), order.loadingCost, currencyUnit)
                if (order.deliveryCost > 0) AmountLine(stringResource(DesignR.string.checkout_shipping_label), order.deliveryCost, currencyUnit)
                if (order.totalDiscount > 0) AmountLine(stringResource(DesignR.string.cart_total_discount), order.totalDiscount, currencyUnit)
                val extra = state.additionalInvoiceCost
                // The extra invoice cost comes from the screen state, not from the order. It shows
                // only while active and positive, and a null or blank title falls back to the
                // default string.
                if (extra.isActive && extra.amount > 0) {
                    AmountLine(
                        extra.title?.takeIf { it.isNotBlank() } ?: stringResource(DesignR.string.additional_invoice_cost_default_title),
                        extra.amount,
                        currencyUnit,
                    )
                }
                if (order.tax > 0) AmountLine(stringResource(DesignR.string.cart_total_tax), order.tax, currencyUnit)
                HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacingXs))
                // The grand total is order.payable exactly as received. It is not summed from the
                // rows above, so it can differ from them if the server's numbers do.
                AmountLine(stringResource(DesignR.string.cart_grand_total), order.payable, currencyUnit, bold = true)
            }
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // Both buttons use weight(1f), so they split the row evenly. When the cancel
                // button is hidden, the tracking button takes the whole width.
                OutlinedButton(onClick = onTrackingClick, modifier = Modifier.weight(1f)) { TrackingButtonContent() }
                // Only an order still on its way can be cancelled.
                if (order.orderStatusId in OrderTab.ACTIVE.statusIds) {
                    // This only asks for confirmation. It is disabled while state.isCancelling is
                    // true, so a second cancel cannot be requested while one is in flight.
                    TextButton(
                        onClick = { onEvent(OrderDetailUiEvent.RequestCancel) },
                        enabled = !state.isCancelling,
                        modifier = Modifier.weight(1f),
                    ) { CancelButtonContent() }
                }
            }
        }
    }
}

@Composable
private fun DetailCard(content: @Composable () -> Unit) {
    // A shared white card wrapping a padded Column. Content is a plain composable lambda rather
    // than a ColumnScope one, but because it is emitted inside the Column its children still stack
    // vertically with spacingXs between them.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingXs),
        ) { content() }
    }
}

@Composable
private fun LabeledLine(label: String, value: String) {
    // The label takes its natural width and the value takes the rest through weight(1f). A long
    // address therefore wraps inside the value column instead of pushing the label out.
    Row {
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        Text(text = value, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
    }
}

@Composable
private fun AmountLine(label: String, amount: Long, currencyUnit: String, bold: Boolean = false) {
    // SpaceBetween pins the label to the start and the amount to the end of the full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = MaterialTheme.typography.bodySmall, fontWeight = if (bold) FontWeight.Bold else null)
        // The "%,d" pattern groups thousands using the default locale. For example, 1250000 with
        // unit "U" prints "1,250,000 U" in an English locale. Only the bold grand-total line
        // switches to brandGreen.
        Text(
            text = "%,d %s".format(amount, currencyUnit),
            style = MaterialTheme.typography.bodySmall,
            fontWeight = if (bold) FontWeight.Bold else null,
            color = if (bold) ImisColors.brandGreen else ImisColors.textH1,
        )
    }
}

/** A line's total is its final unit price times its count. */
@Composable
private fun OrderLine(line: OrderItem, currencyUnit: String) {
    DetailCard {
        // A null title renders as an empty bold line, so the card keeps its shape.
        Text(text = line.title.orEmpty(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
        line.varietyAttributeValue?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodySmall, color = ImisColors.onSurfaceVariant)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // A null unit is dropped before joining. Count 2 with unit "kg" shows "2 kg", and with
            // no unit it shows just "2".
            Text(text = listOfNotNull("${line.count}", line.unit).joinToString(" "), style = MaterialTheme.typography.bodySmall)
            // For example, a final price of 25000 with a count of 3 prints "75,000" followed by
            // the unit.
            Text(text = "%,d %s".format(line.finalPrice * line.count, currencyUnit), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun OrderItemsSectionContent() {
    // The top padding separates this section heading from the content above it. Emphasis weight is
    // set on top of the sectionTitle style, so it wins over any weight that style defines.
    Text(
        text = stringResource(DesignR.string.order_items_section),
        modifier = Modifier.padding(top = ImisDimens.spacingXs),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
}

@Composable
private fun BackButtonContent() {
    // This carries a spoken label because the icon is the only content of the back control, so
    // screen readers have nothing else to announce.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(DesignR.string.common_back),
    )
}

/**
 * The label alone tells the user what the button does, so it takes the same emphasis weight as the
 * section heading.
 */
@Composable
private fun CancelButtonContent() {
    Text(
        text = stringResource(DesignR.string.orders_cancel_action),
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun TrackingButtonContent() {
    // Uses the default weight, unlike the bold cancel label beside it.
    Text(text = stringResource(DesignR.string.order_tracking_title))
}
