/*
 * Draws the orders screen from OrdersUiState and two paged lists of Order, holding no state of its
 * own: taps and typing go out as OrdersUiEvent values through onEvent, while back and retry call
 * onNavigateBack and the paged list's refresh directly. The selected tab decides which paged list
 * is read, which totals pair feeds the summary, and which card draws each row. The list area picks
 * loader, error, empty state or list from that list's refresh state and item count. The cancel
 * confirmation sheet shows while pendingCancelOrderId is non-negative.
 */
package co.brivedex.imis.feature.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.presentation.OrderTab
import co.brivedex.imis.feature.orders.presentation.OrdersUiEvent
import co.brivedex.imis.feature.orders.presentation.OrdersUiState

/**
 * Orders list with an active / history tab row, a search field, a totals summary for the
 * selected tab and the paged list of orders. Shows a confirmation sheet while a cancel is pending.
 */
@Composable
fun OrdersScreen(
    state: OrdersUiState,
    activeOrders: LazyPagingItems<Order>,
    previousOrders: LazyPagingItems<Order>,
    onEvent: (OrdersUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface holds everything except the cancel confirmation sheet, which is emitted after
    // it, outside this Surface.
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Back only calls onNavigateBack; no OrdersUiEvent is sent for it.
            ImisTopAppBar(
                title = { Text(stringResource(R.string.orders_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )

            // Tab row: both halves take weight 1f, so they split the width equally. Their
            // highlighted look comes only from state.selectedTab, so a tab changes its look only
            // after the state holder updates selectedTab.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.spacing4xl)
                    .background(ImisColors.surfaceWhite),
            ) {
                // Every tap sends TabSelected(ACTIVE), whether or not that tab is already
                // selected.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onEvent(OrdersUiEvent.TabSelected(OrderTab.ACTIVE)) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The selected tab gets bold text in brandGreen and the other gets normal
                    // weight in onSurfaceVariant. The history tab below follows the same rule.
                    Text(
                        text = stringResource(R.string.orders_active),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = if (state.selectedTab == OrderTab.ACTIVE) FontWeight.Bold else FontWeight.Normal,
                        color = if (state.selectedTab == OrderTab.ACTIVE) ImisColors.brandGreen else ImisColors.onSurfaceVariant,
                    )
                }
                // The vertical padding stops the divider short of the row's top and bottom edges.
                VerticalDivider(modifier = Modifier.fillMaxHeight().padding(vertical = ImisDimens.spacingSm))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onEvent(OrdersUiEvent.TabSelected(OrderTab.PREVIOUS)) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.orders_history),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = if (state.selectedTab == OrderTab.PREVIOUS) FontWeight.Bold else FontWeight.Normal,
                        color = if (state.selectedTab == OrderTab.PREVIOUS) ImisColors.brandGreen else ImisColors.onSurfaceVariant,
                    )
                }
            }
            HorizontalDivider()

            // The field is controlled: it shows state.searchQuery and sends each change as
            // SearchQueryChanged. Typed text therefore appears only once the state holder writes
            // it back into searchQuery.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { onEvent(OrdersUiEvent.SearchQueryChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                placeholder = {
                    Text(text = stringResource(R.string.orders_search_placeholder))
                },
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                    )
                },
                singleLine = true,
            )

            // Resolved once here and handed to both summary PriceTexts and to every
            // PreviousOrderCard.
            val currencyUnit = stringResource(R.string.common_currency_unit)
            // As an expression over the enum, this when must be exhaustive, so a new OrderTab
            // value will not compile here until it gets a totals pair. The Pair is destructured
            // into payable and discount.
            val (totalPayable, totalDiscount) = when (state.selectedTab) {
                OrderTab.ACTIVE -> state.activePayablePrice to state.activeDiscount
                OrderTab.PREVIOUS -> state.previousPayablePrice to state.previousDiscount
            }

            // The totals summary is shown only when there is something to pay.
            if (totalPayable > 0L) {
                // Example: on ACTIVE with activePayablePrice 0 and activeDiscount 500, the whole
                // summary is hidden, so a discount alone never shows. With payable 1200, both
                // columns show.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingXs),
                ) {
                    // Modifier order matters here. clip comes before background, so the white fill
                    // gets rounded corners, and padding comes last, so it insets the two columns
                    // inside the border.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(ImisDimens.radiusLg))
                            .background(ImisColors.surfaceWhite)
                            .border(ImisDimens.borderThin, ImisColors.surfaceOutline, MaterialTheme.shapes.large)
                            .padding(ImisDimens.spacingMd),
                    ) {
                        // Both columns have weight 1f, so payments and savings each take half the
                        // width whatever the length of their prices.
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.orders_payments),
                                style = MaterialTheme.typography.labelMedium,
                            )
                            HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacingXs))
                            PriceText(
                                price = totalPayable,
                                unit = currencyUnit,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = stringResource(R.string.orders_savings),
                                style = MaterialTheme.typography.labelMedium,
                            )
                            HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacingXs))
                            // Savings shows totalDiscount even when it is zero, as long as the
                            // payable total passed the check above.
                            PriceText(
                                price = totalDiscount,
                                unit = currencyUnit,
                                style = MaterialTheme.typography.bodyMedium,
                                color = ImisColors.brandGreen,
                            )
                        }
                    }
                }
            }

            // Both paged lists arrive on every composition, but only the selected tab's list is
            // read here. Loader, error and empty decisions below therefore follow that list's load
            // state alone.
            val pagingItems = when (state.selectedTab) {
                OrderTab.ACTIVE -> activeOrders
                OrderTab.PREVIOUS -> previousOrders
            }

            when {
                // The full-screen loader replaces content only while a refresh is loading and no
                // items are held. A refresh over existing items keeps the list visible.
                pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount == 0 ->
                    LoadingBox(modifier = Modifier.fillMaxSize())

                // A failed refresh with items already loaded falls through to the list. The cast
                // below cannot fail, because this branch follows the is check. A null error
                // message falls back to orders_load_error, and retry refreshes this same paged
                // list.
                pagingItems.loadState.refresh is LoadState.Error && pagingItems.itemCount == 0 ->
                    ErrorView(
                        message = (pagingItems.loadState.refresh as LoadState.Error).error.message
                            ?: stringResource(R.string.orders_load_error),
                        onRetry = { pagingItems.refresh() },
                        modifier = Modifier.fillMaxSize(),
                    )

                // With zero items, this branch is reached only when refresh is NotLoading, since
                // the two branches above catch Loading and Error. isSearching reads
                // pagingSearchQuery, which is separate from the searchQuery bound to the text
                // field. A blank or whitespace-only value counts as not searching.
                pagingItems.itemCount == 0 -> OrdersEmptyState(
                    isSearching = state.pagingSearchQuery.isNotBlank(),
                    tab = state.selectedTab,
                    modifier = Modifier.fillMaxSize(),
                )

                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(ImisDimens.spacingLg),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                ) {
                    // Keys come from order ids, so rows keep their identity as pages load.
                    // LazyColumn requires unique keys, so two orders with the same id in one list
                    // would throw. Reading pagingItems[index] also tells paging which position is
                    // in view, which drives loading of later pages. A null result, such as a
                    // placeholder, draws nothing for that slot.
                    items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey { it.id },
                    ) { index ->
                        pagingItems[index]?.let { order ->
                            when (state.selectedTab) {
                                // cancelEnabled is the negation of state.isCancelling, so while
                                // any cancel runs, every active card disables its actions, not
                                // just the card being cancelled.
                                OrderTab.ACTIVE -> ActiveOrderCard(
                                    order = order,
                                    cancelEnabled = !state.isCancelling,
                                    onCancelClick = { onEvent(OrdersUiEvent.RequestCancel(order.id)) },
                                    onTrackingClick = { onEvent(OrdersUiEvent.TrackingClicked(order.id)) },
                                )
                                // History cards offer no cancel or tracking action; their only
                                // event is OrderClicked with the order id.
                                OrderTab.PREVIOUS -> PreviousOrderCard(
                                    order = order,
                                    currencyUnit = currencyUnit,
                                    onDetailsClick = { onEvent(OrdersUiEvent.OrderClicked(order.id)) },
                                )
                            }
                        }
                    }
                    // This footer item is added after the order rows only while the next page
                    // loads, so the loader appears at the end of the list. A failed append adds
                    // nothing here.
                    if (pagingItems.loadState.append is LoadState.Loading) {
                        item {
                            LoadingBox(modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }

    // The sheet depends only on pendingCancelOrderId: zero or more shows it, and any negative
    // value hides it. Confirm sends ConfirmCancel and dismiss sends DismissCancelConfirm, and
    // neither event carries an order id.
    if (state.pendingCancelOrderId >= 0) {
        ImisConfirmBottomSheet(
            stringResource(R.string.orders_cancel_confirm_title),
            stringResource(R.string.orders_cancel_confirm_message),
            stringResource(R.string.orders_cancel_confirm_yes),
            stringResource(R.string.orders_cancel_confirm_cancel),
            { onEvent(OrdersUiEvent.ConfirmCancel) },
            { onEvent(OrdersUiEvent.DismissCancelConfirm) },
            true,
        )
    }
}

/**
 * Placeholder for a list with no rows: a round icon badge above a centred title and subtitle. The
 * texts are chosen by whether a search is active and by tab.
 */
@Composable
private fun OrdersEmptyState(
    isSearching: Boolean,
    tab: OrderTab,
    modifier: Modifier = Modifier,
) {
    // Search wins over tab: a non-blank query shows the search texts on either tab. Otherwise
    // ACTIVE gets its own pair, and any other tab value falls to the history pair.
    val (titleRes, subtitleRes) = when {
        isSearching -> R.string.orders_empty_search_title to R.string.orders_empty_search_subtitle
        tab == OrderTab.ACTIVE -> R.string.orders_empty_active_title to R.string.orders_empty_active_subtitle
        else -> R.string.orders_empty_previous_title to R.string.orders_empty_previous_subtitle
    }
    // The caller passes fillMaxSize, so Arrangement.Center centres the block vertically in the
    // whole list area. The padding is applied after the caller's modifier, inside that size.
    Column(
        modifier = modifier.padding(ImisDimens.spacing3xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The clip comes before the background, so the light fill is a circle, with the icon
        // centred in it.
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_orders),
                contentDescription = null,
                tint = ImisColors.brand,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
            )
        }
        Spacer(Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(titleRes),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            color = ImisColors.textH1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(ImisDimens.spacingSm))
        Text(
            text = stringResource(subtitleRes),
            style = MaterialTheme.typography.bodyMedium,
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Card for one order on the active tab: optional tracking, address and date rows, a status
 * progress bar and label, then a bottom row with cancel and track actions that both follow
 * cancelEnabled.
 */
@Composable
private fun ActiveOrderCard(
    order: Order,
    cancelEnabled: Boolean,
    onCancelClick: () -> Unit,
    onTrackingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the history card, this card draws an outline border.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        Column {
            Column(
                modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            ) {
                // Each optional row is skipped, together with its trailing spacer, when its value
                // is null or blank, so a missing field leaves no gap.
                order.trackingCode?.takeIf { it.isNotBlank() }?.let { code ->
                    Row {
                        Text(
                            text = stringResource(R.string.orders_tracking_code_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = code,
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold,
                            color = ImisColors.brandOrange,
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }

                order.addressSummary?.takeIf { it.isNotBlank() }?.let { address ->
                    Row {
                        Text(
                            text = stringResource(R.string.orders_address_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // weight(1f) gives the address the width left after the prefix, so long
                        // text wraps within the row instead of running past it.
                        Text(
                            text = address,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.then(Modifier.weight(1f)),
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacingXs))
                }

                // createdAt holds "date time"; the time row is shown only when present.
                order.createdAt?.takeIf { it.isNotBlank() }?.let { dateTime ->
                    val datePart = dateTime.split(" ")
                    // split(" ") cuts at every single space. "A B" gives date A and time B; "A"
                    // alone gives one part, so the time row is dropped; "A B C" shows A and B and
                    // ignores C. Two spaces in a row give an empty middle part, so the time row
                    // shows blank text.
                    Row {
                        Text(
                            text = stringResource(R.string.orders_date_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = if (datePart.isNotEmpty()) datePart[0] else dateTime,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The spacer and time row appear only when a second part exists.
                    if (datePart.size > 1) {
                        Spacer(Modifier.height(ImisDimens.spacingXs))
                        Row {
                            Text(
                                text = stringResource(R.string.orders_time_prefix),
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Text(
                                text = datePart[1],
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }

            // The progress bar is drawn only for a non-null orderStatusId, which is passed on
            // unchanged to OrderStatusProgress.
            if (order.orderStatusId != null) {
                OrderStatusProgress(
                    order.orderStatusId,
                    Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
                )
            }

            // Blank labels are skipped here, while the history card checks only for null.
            order.statusLabel?.takeIf { it.isNotBlank() }?.let { label ->
                Text(
                    text = label,
                    modifier = Modifier.padding(
                        start = ImisDimens.spacingMd,
                        end = ImisDimens.spacingMd,
                        bottom = ImisDimens.spacingSm,
                    ),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            HorizontalDivider()

            // Both actions are disabled while a cancel request is in flight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When disabled, the cancel text turns from brandRed to onSurfaceVariant and
                // ignores taps.
                Text(
                    text = stringResource(R.string.orders_cancel_action),
                    modifier = Modifier.clickable(enabled = cancelEnabled, onClick = onCancelClick),
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Bold,
                    color = if (cancelEnabled) ImisColors.brandRed else ImisColors.onSurfaceVariant,
                )
                // The tracking row reuses cancelEnabled, so it also ignores taps while a cancel
                // runs, though its colour stays brand either way.
                Row(
                    modifier = Modifier.clickable(enabled = cancelEnabled, onClick = onTrackingClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.orders_track_action),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.brand,
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = ImisColors.brand,
                        modifier = Modifier.padding(start = ImisDimens.spacingXxs),
                    )
                }
            }
        }
    }
}

/**
 * Card for one order on the history tab: a status label in the order's own colour at the top, then
 * tracking, recipient, address and date rows, then a bottom row with the payable price and a
 * details link.
 */
@Composable
private fun PreviousOrderCard(
    order: Order,
    currencyUnit: String,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to the brand color when the status color is missing or not a parsable color.
    val statusColor = order.statusColor?.let { hex ->
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
    } ?: ImisColors.brand

    // This card has no outline border, unlike the active card.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
    ) {
        Column {
            // Arrangement.End keeps the status label at the end side of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
                horizontalArrangement = Arrangement.End,
            ) {
                // Only null is checked here, so a blank label still composes an empty Text in this
                // row.
                order.statusLabel?.let { label ->
                    Text(
                        text = label,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = statusColor,
                    )
                }
            }

            HorizontalDivider()

            Column(
                modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            ) {
                // Same null-or-blank rule as the active card: a missing tracking code drops both
                // the row and its spacer.
                order.trackingCode?.takeIf { it.isNotBlank() }?.let { code ->
                    Row {
                        Text(
                            text = stringResource(R.string.orders_tracking_code_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = code,
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold,
                            color = ImisColors.brandOrange,
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }

                // The recipient row appears only on history cards in this file, and it follows the
                // same null-or-blank skip rule.
                order.userName?.takeIf { it.isNotBlank() }?.let { name ->
                    Row {
                        Text(
                            text = stringResource(R.string.orders_recipient_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = name,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacing6))
                }
            }

            HorizontalDivider()

            Column(
                modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            ) {
                order.addressSummary?.takeIf { it.isNotBlank() }?.let { address ->
                    Row {
                        Text(
                            text = stringResource(R.string.orders_address_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = address,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.then(Modifier.weight(1f))
                        )
                    }
                    Spacer(Modifier.height(ImisDimens.spacingXs))
                }

                // Same split as the active card: the first part is shown as the date, the second
                // as the time, and any further parts are ignored.
                order.createdAt?.takeIf { it.isNotBlank() }?.let { dateTime ->
                    val datePart = dateTime.split(" ")
                    Row {
                        Text(
                            text = stringResource(R.string.orders_date_prefix),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            text = if (datePart.isNotEmpty()) datePart[0] else dateTime,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    if (datePart.size > 1) {
                        Spacer(Modifier.height(ImisDimens.spacingXs))
                        Row {
                            Text(
                                text = stringResource(R.string.orders_time_prefix),
                                style = MaterialTheme.typography.bodySmall,
                            )
                            Text(
                                text = datePart[1],
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }

            HorizontalDivider()

            // clickable comes before padding, so the whole padded row, price included, is the
            // touch target for onDetailsClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDetailsClick)
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row {
                    Text(
                        text = stringResource(R.string.orders_price_prefix),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Shows order.payable with the currency unit resolved once in OrdersScreen.
                    PriceText(
                        price = order.payable,
                        unit = currencyUnit,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // Tapping this link has no handler of its own; the tap is handled by the enclosing
                // row's clickable.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.orders_details_short),
                        style = MaterialTheme.typography.bodySmall,
                        color = ImisColors.brandGreen,
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = ImisColors.brandGreen,
                        modifier = Modifier.padding(start = ImisDimens.spacingXxs),
                    )
                }
            }
        }
    }
}
