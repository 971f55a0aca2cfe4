/*
 * Draws the cart from a CartUiState and reports every user action as a CartUiEvent through
 * onEvent; it keeps no cart data of its own. CartScreen picks one body from the error, loading and
 * empty checks. CartContent stacks the item cards, the note entry and the payment card in a lazy
 * list above a sticky bar that holds checkout and the payable amount. Each CartItemCard holds only
 * its own remove-confirmation flag. The note sheet is opened, fed and closed through state fields
 * and events, so nothing on screen changes unless the state handling answers those events.
 */
package co.brivedex.imis.feature.cart.ui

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisConfirmBottomSheet
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.OriginalPriceText
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.LocalShowProductMarketTitle
import co.brivedex.imis.core.ui.component.LocalWholesalePricing
import co.brivedex.imis.core.ui.component.shouldShowOriginalPrice
import co.brivedex.imis.core.ui.util.toPersianDigits
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.core.ui.util.formatPriceWithUnit
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.presentation.CartUiEvent
import co.brivedex.imis.feature.cart.presentation.CartUiState

/**
 * Reads only the given state and forwards clicks. Back and the empty-cart button go to the
 * navigation callbacks, and every other action becomes an event. The same state always draws the
 * same screen, so any change has to arrive as a new state passed in.
 */
@Composable
fun CartScreen(
    modifier: Modifier = Modifier,
    state: CartUiState,
    onEvent: (CartUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateHome: () -> Unit,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title string takes the state's itemCount, converted by toPersianString, as its
            // argument; it is not counted from the rows here.
            ImisTopAppBar(
                title = {
                    Text(text = stringResource(R.string.cart_title, state.itemCount.toPersianString()))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )

            // The order of the branches matters. An error wins over loading, and loading wins over
            // the empty state, so an empty list during the first load shows the spinner and not
            // the empty-cart view.
            when {
                state.error != null -> {
                    // The retry lambda is empty, so this view raises no event. The screen leaves
                    // this branch only when a later state carries a null error.
                    ErrorView(
                        message = state.error,
                        onRetry = {},
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Reached only when there is no error; a spinner fills the whole area below the
                // top bar.
                state.isInitialLoading -> {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                }
                state.items.isEmpty() -> {
                    // Reached with no error and no initial load running; the only action offered
                    // is the navigate-home callback.
                    EmptyCartContent(onNavigateHome = onNavigateHome)
                }
                else -> {
                    // Gets the whole state, because it reads the items, note, details, invoice
                    // cost and validating flag.
                    CartContent(
                        state = state,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }

    // The note sheet sits outside the Surface and is drawn whenever the flag is set, whatever the
    // content state. It edits noteInputDraft, while the card shows userNote, so the card changes
    // only after SaveNote.
    if (state.showNoteModal) {
        // The text field is controlled. It shows noteInputDraft as the state holds it, and each
        // keystroke only sends NoteInputChanged, so typed text appears only once the state carries
        // the new draft back.
        OrderNoteModal(
            text = state.noteInputDraft,
            onTextChange = { onEvent(CartUiEvent.NoteInputChanged(it)) },
            onSave = { onEvent(CartUiEvent.SaveNote) },
            onDismiss = { onEvent(CartUiEvent.DismissNoteModal) },
        )
    }
}

/**
 * Puts a weighted lazy list over a sticky bottom bar. The list scrolls the item cards first, then
 * the note entry, then the payment card. The bar stays fixed below the list, with the checkout
 * button and the payable amount side by side.
 */
@Composable
private fun CartContent(
    state: CartUiState,
    onEvent: (CartUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height the bar does not take, so the bar stays on
        // screen however many rows there are.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(ImisDimens.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
        ) {
            // The key joins the same three fields that key a cart row; for example, product 12
            // with no variety gives 12-0- followed by nothing. This way a card and its remembered
            // state follow their row when other rows are added or removed.
            items(
                items = state.items,
                key = { it.productId.toString() + "-" + it.varietyAttributeId + "-" + it.varietyAttributeValue },
            ) { item ->
                CartItemCard(
                    item = item,
                    onEvent = onEvent,
                )
            }

            // The note entry is a single list item after all the cards, so it scrolls with them
            // and comes after the last row.
            item {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    color = ImisColors.surfaceWhite,
                    border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
                ) {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = ImisDimens.spacingLg,
                            vertical = ImisDimens.spacingXs,
                        ),
                    ) {
                        Text(
                            text = stringResource(R.string.cart_order_notes_title),
                            modifier = Modifier.padding(vertical = ImisDimens.spacingMd),
                            color = ImisColors.onSurfaceVariant,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // clickable comes before padding in the chain, so the bottom padding lies
                        // inside the touch area. A tap anywhere on the row sends ShowNoteModal.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEvent(CartUiEvent.ShowNoteModal) }
                                .padding(bottom = ImisDimens.spacing14),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // ifBlank treats a note of only spaces like an empty one and shows the
                            // placeholder in the muted colour. Only one line is drawn, so a long
                            // note is cut off.
                            Text(
                                text = state.userNote.ifBlank {
                                    stringResource(R.string.cart_order_notes_placeholder)
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = ImisDimens.spacingSm),
                                color = if (state.userNote.isNotBlank()) {
                                    ImisColors.textH1
                                } else {
                                    ImisColors.onSurfaceVariant
                                },
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // The AutoMirrored icon flips when the layout direction is
                            // right-to-left.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = null,
                                tint = ImisColors.onSurfaceVariant,
                            )
                        }
                    }
                }
            }

            // loading comes from the same null check as details, so the card's spinner and its
            // contents cannot disagree.
            item {
                CartPaymentDetailsCard(
                    details = state.cartDetails,
                    cost = state.additionalInvoiceCost,
                    loading = state.cartDetails == null,
                )
            }
        }

        // Comes after the weighted LazyColumn in the Column, so it is laid out at the bottom of
        // the screen.
        ImisStickyBottomBar(verticalPadding = ImisDimens.spacingXs) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button's loading flag follows isValidating. A click sends
                // ValidateAndCheckout and nothing else, so validation and any navigation are left
                // to whoever handles the event.
                PrimaryButton(
                    text = stringResource(R.string.cart_continue_checkout),
                    onClick = { onEvent(CartUiEvent.ValidateAndCheckout) },
                    modifier = Modifier.weight(1f),
                    loading = state.isValidating,
                )
                // Both the button and this box take weight 1f, so each gets half the row width
                // left after the spacing.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // Copied to a local val so that the null check smart-casts it, and the else
                    // branch can read payable directly.
                    val cartDetails = state.cartDetails
                    // The payable amount stays hidden until the details arrive. This keeps the
                    // bottom bar from showing a stale or zero total.
                    if (cartDetails == null) {
                        // While details are null, a small brand-green spinner takes the amount's
                        // place in the half-width box.
                        CircularProgressIndicator(
                            modifier = Modifier.size(ImisDimens.iconMd),
                            color = ImisColors.brandGreen,
                            strokeWidth = ImisDimens.spacingXxs,
                        )
                    } else {
                        // %,d groups digits with the default locale's separator; for example,
                        // 1250000 becomes 1,250,000 under an English locale. The currency unit
                        // follows after a space.
                        Text(
                            text = "%,d %s".format(
                                cartDetails.payable,
                                stringResource(R.string.common_currency_unit),
                            ),
                            color = ImisColors.brandGreen,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Everything shown comes from the one CartItem. Every event carries that whole item, so the
 * handler has the product id, variety id and value it needs to address the row.
 */
@Composable
internal fun CartItemCard(
    item: co.brivedex.imis.feature.cart.domain.model.CartItem,
    onEvent: (CartUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here and reused by every price text on the card.
    val currencyUnit = stringResource(R.string.common_currency_unit)
    // Wholesale layout needs both the composition-local flag and a positive box price. Otherwise
    // the item falls back to the unit-price layout.
    val showWholesale = LocalWholesalePricing.current && item.boxPrice > 0
    val displayDiscount = item.discountPercent

    // The dialog flag is remembered per card, so it belongs to whichever item the LazyColumn key
    // puts in this slot.
    var showRemoveDialog by remember { mutableStateOf(false) }
    // The sheet is composed from inside the card, so each card can show its own confirmation while
    // the card's layout below is still drawn.
    if (showRemoveDialog) {
        // Confirm clears the flag before sending Remove, so the sheet is gone on the next
        // composition whatever the handler does. Cancel only clears the flag.
        RemoveItemConfirmDialog(
            onConfirm = {
                showRemoveDialog = false
                onEvent(CartUiEvent.Remove(item))
            },
            onCancel = { showRemoveDialog = false },
        )
    }

    // Zero elevation with a thin outline border, matching the note and payment surfaces in the
    // same list.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingNone),
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        Column(modifier = Modifier.padding(ImisDimens.spacingMd)) {
            // Top row: the image box with its overlaid remove button, a fixed gap, then the text
            // column taking the rest of the width.
            Row(modifier = Modifier.fillMaxWidth()) {
                Box {
                    // A null or blank image URL is replaced by a same-size spacer. This keeps the
                    // text column and the close button in the same place either way.
                    if (!item.imageUrl.isNullOrBlank()) {
                        // The image is clipped to the small shape at size90, the same square the
                        // spacer fills when there is no URL.
                        ImisAsyncImage(
                            url = item.imageUrl,
                            contentDescription = item.title,
                            modifier = Modifier
                                .size(ImisDimens.size90)
                                .clip(MaterialTheme.shapes.small),
                        )
                    } else {
                        Spacer(modifier = Modifier.size(ImisDimens.size90))
                    }
                    // The remove button is drawn over the top-start corner of the image box. It
                    // asks for confirmation rather than removing straight away.
                    IconButton(
                        onClick = { showRemoveDialog = true },
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .size(ImisDimens.spacingXl)
                            .clip(MaterialTheme.shapes.small)
                            .background(ImisColors.surfaceWhite)
                            .border(ImisDimens.borderThin, ImisColors.surfaceOutline, MaterialTheme.shapes.small),
                        shape = MaterialTheme.shapes.small,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(ImisDimens.spacingMd))

                // weight(1f) makes titles and prices wrap within the width left after the image
                // box and the gap.
                Column(modifier = Modifier.weight(1f)) {
                    // A null or blank title is skipped with no placeholder, so the prices move up.
                    // At most three lines of title are shown.
                    if (!item.title.isNullOrBlank()) {
                        Text(
                            text = item.title,
                            color = ImisColors.textH1,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Rows without a variety carry an empty value, so this line and its spacer
                    // appear only for a varied row; a blank value counts as none.
                    if (item.varietyAttributeValue.isNotBlank()) {
                        Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                        Text(
                            text = item.varietyAttributeValue,
                            color = ImisColors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(ImisDimens.spacingSm))
                    if (showWholesale) {
                        // A unit price of zero or less is left out of the wholesale layout, but
                        // the box price is still shown.
                        if (item.finalPrice > 0) {
                            // The unit price is put into the product_list_unit_price string after
                            // formatPriceWithUnit, and kept to one line with an ellipsis.
                            Text(
                                text = stringResource(
                                    R.string.product_list_unit_price,
                                    item.finalPrice.formatPriceWithUnit(currencyUnit),
                                ),
                                color = ImisColors.textBodyMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                        }
                        // Every wholesale row draws the box price, because showWholesale already
                        // requires it to be positive.
                        Text(
                            text = stringResource(
                                R.string.product_list_box_price,
                                item.boxPrice.formatPriceWithUnit(currencyUnit),
                            ),
                            color = ImisColors.textH2,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Example: with boxPrice 900, price 800 and discountPercent 10, the first
                        // branch is skipped and the result is 1000. That is above 900, so 1000 is
                        // drawn as the original price.
                        val originalBox = cartItemOriginalBoxPrice(item)
                        // The else branch of cartItemOriginalBoxPrice yields 0, so this check also
                        // hides the original price when nothing could be derived.
                        if (originalBox > item.boxPrice) {
                            Spacer(modifier = Modifier.height(ImisDimens.spacingXxs))
                            // OriginalPriceText receives the derived amount and the unit read once
                            // above.
                            OriginalPriceText(originalBox, currencyUnit)
                        }
                    } else {
                        // In the unit-price layout, shouldShowOriginalPrice decides from price and
                        // finalPrice whether the list price is drawn above the final price.
                        if (shouldShowOriginalPrice(item.price, item.finalPrice)) {
                            OriginalPriceText(item.price, currencyUnit)
                        }
                        // A final price of zero or less is shown as the preorder tag instead of a
                        // price.
                        if (item.finalPrice > 0) {
                            PriceText(item.finalPrice, currencyUnit)
                        } else {
                            Text(
                                text = stringResource(R.string.product_preorder_tag),
                                color = ImisColors.brandGreen,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(ImisDimens.spacingMd))

            // Bottom row: the counter and the optional market chip sit together at one end, and
            // the discount badge at the other, through SpaceBetween.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The counter gets the stored count and holds none itself, so the number
                    // changes only when a new item arrives with a new count.
                    CartCounter(
                        count = item.count,
                        onIncrement = { onEvent(CartUiEvent.Increment(item)) },
                        onDecrement = {
                            if (item.count <= 1) {
                                // At a count of 1 or less, the minus sends Remove instead of
                                // Decrement and skips the confirmation that the close button asks
                                // for. Example: count 3 sends Decrement, count 1 sends Remove.
                                onEvent(CartUiEvent.Remove(item))
                            } else {
                                onEvent(CartUiEvent.Decrement(item))
                            }
                        },
                    )
                    // The market chip needs both the composition-local flag and a non-blank market
                    // title.
                    if (LocalShowProductMarketTitle.current && !item.marketTitle.isNullOrBlank()) {
                        Spacer(modifier = Modifier.width(ImisDimens.spacingSm))
                        MarketChip(text = item.marketTitle)
                    }
                }
                // The badge shows only for a positive percent. Zero or negative values hide it.
                if (displayDiscount > 0f) {
                    // The badge gets the raw Float percent and formats it itself.
                    CartDiscountBadge(percent = displayDiscount)
                }
            }
        }
    }
}

// Box price before discount: the unit price if higher, otherwise derived from the discount percentage.
private fun cartItemOriginalBoxPrice(item: co.brivedex.imis.feature.cart.domain.model.CartItem): Long =
    when {
        // A unit price above the box price is shown as the struck-through original before any
        // percentage math is tried.
        item.price > item.boxPrice -> item.price
        // Only derived from the discount when it lies strictly between 0 and 100: at 100 the
        // divisor would be zero, and at 0 the result would equal the box price. Example: a box
        // price of 900 at 10% gives 900 * 100 / 90 = 1000. The result is truncated toward zero by
        // toLong.
        item.discountPercent > 0f && item.discountPercent < 100f && item.boxPrice > 0 ->
            (item.boxPrice * 100.0 / (100.0 - item.discountPercent)).toLong()
        else -> 0L
    }

/**
 * Holds no state: it draws count between the two buttons and calls back on taps. In the Row the
 * add button comes first and the minus last, so their sides swap with the layout direction.
 */
@Composable
private fun CartCounter(
    count: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One muted colour serves the outline, both dividers, the plus tint and the minus bar.
    val borderColor = ImisColors.textBodyMuted
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, borderColor),
    ) {
        // The row's height equals the buttons' size, so the vertical dividers run the full height
        // of the control.
        Row(
            modifier = Modifier.height(ImisDimens.iconButtonLg),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onIncrement,
                modifier = Modifier.size(ImisDimens.iconButtonLg),
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = stringResource(R.string.a11y_variant_increment),
                    modifier = Modifier.size(ImisDimens.spacingLg),
                    tint = borderColor,
                )
            }
            VerticalDivider(thickness = ImisDimens.borderThin, color = borderColor)
            // The count is shown in Persian digits and held to a fixed width, so the control does
            // not resize as the number of digits changes.
            Text(
                text = count.toString().toPersianDigits(),
                modifier = Modifier.width(ImisDimens.spacing40),
                color = ImisColors.textH2,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            VerticalDivider(thickness = ImisDimens.borderThin, color = borderColor)
            // The minus sign is drawn as a filled bar in the border colour, so it has no content
            // description, unlike the add icon.
            IconButton(
                onClick = onDecrement,
                modifier = Modifier.size(ImisDimens.iconButtonLg),
            ) {
                // Minus sign drawn as a thin bar
                Box(
                    modifier = Modifier
                        .size(width = ImisDimens.spacingMd, height = ImisDimens.spacingXxs)
                        .background(borderColor),
                )
            }
        }
    }
}

/**
 * Clips to a small rounded rectangle and paints brand red before the padding, so the red fills
 * behind the padded text. percent is formatted by toPersianString into home_discount_badge.
 */
@Composable
private fun CartDiscountBadge(percent: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ImisDimens.radiusXs))
            .background(ImisColors.brandRed)
            .padding(horizontal = ImisDimens.spacingSm, vertical = ImisDimens.spacingXxs),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.home_discount_badge, percent.toPersianString()),
            color = ImisColors.surfaceWhite,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * An outlined cart icon in brand orange, a small gap, then the market title. The Row takes only
 * the width its contents need.
 */
@Composable
private fun MarketChip(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.ShoppingCart,
            contentDescription = null,
            modifier = Modifier.size(ImisDimens.spacing14),
            tint = ImisColors.brandOrange,
        )
        Spacer(modifier = Modifier.width(ImisDimens.spacing6))
        Text(
            text = text,
            color = ImisColors.textH1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Draws a spinner until details exist. After that it draws, in fixed order, the header, the items
 * total, the optional cost rows, the tax row, a divider and the payable line. cost is the
 * configured additional invoice cost and serves only as a fallback for the one in details.
 */
@Composable
private fun CartPaymentDetailsCard(
    details: CartDetails?,
    cost: AdditionalInvoiceCost,
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = ImisColors.surfaceWhite,
        border = BorderStroke(ImisDimens.borderThin, ImisColors.surfaceOutline),
    ) {
        // This checks loading and the null details on their own, so a caller passing loading =
        // false with null details still gets the spinner instead of a crash.
        if (loading || details == null) {
            // The spinner sits in a full-width padded box, so the card keeps some height while it
            // waits.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacingLg),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ImisDimens.spacingXl),
                    strokeWidth = ImisDimens.spacingXxs,
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm),
            ) {
                // The header count is the details' totalCount, not state.itemCount or the list
                // size, so it follows the priced cart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = ImisDimens.spacing10),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.cart_payment_summary),
                        color = ImisColors.onSurfaceVariant,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(
                            R.string.cart_items_count,
                            details.totalCount.toPersianString(),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The items total is the only amount row drawn unconditionally, even when it is
                // zero.
                CartDetailRow(stringResource(R.string.cart_total_items), details.totalPrice)
                // The loading, delivery, discount and tax rows appear only when positive, so zero
                // amounts take up no space.
                if (details.loadingCost > 0) {
                    CartDetailRow(
                        stringResource(R.string.cart_loading_cost),
                        details.loadingCost,
                    )
                }
                // The delivery row uses the checkout screen's shipping label string.
                if (details.deliveryCost > 0) {
                    CartDetailRow(
                        stringResource(R.string.checkout_shipping_label),
                        details.deliveryCost,
                    )
                }
                // Discount is the only amount row tinted orange, through valueColor; the other
                // rows keep the default textH1.
                if (details.totalDiscount > 0) {
                    CartDetailRow(
                        stringResource(R.string.cart_total_discount),
                        details.totalDiscount,
                        valueColor = ImisColors.brandOrange,
                    )
                }
                // Copied to a local val so the null and isActive checks can smart-cast it.
                val additionalCost = details.additionalInvoiceCost
                // An active, positive cost in the cart details wins over the configured cost
                // passed in. The configured cost is used only when the details have no usable one,
                // so at most one such row appears.
                if (additionalCost != null && additionalCost.isActive && additionalCost.amount > 0) {
                    // A null or blank title falls back to additional_invoice_cost_default_title;
                    // the configured cost below follows the same rule.
                    CartDetailRow(
                        label = additionalCost.title?.takeIf { it.isNotBlank() }
                            ?: stringResource(R.string.additional_invoice_cost_default_title),
                        value = additionalCost.amount,
                    )
                } else if (cost.isActive && cost.amount > 0) {
                    CartDetailRow(
                        label = cost.title?.takeIf { it.isNotBlank() }
                            ?: stringResource(R.string.additional_invoice_cost_default_title),
                        value = cost.amount,
                    )
                }
                // Tax comes after the additional cost row and before the divider.
                if (details.totalTax > 0) {
                    CartDetailRow(
                        stringResource(R.string.cart_total_tax),
                        details.totalTax,
                    )
                }
                // The divider separates the breakdown above from the payable line.
                HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacing6))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = ImisDimens.spacingXxs),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.cart_grand_total),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Payable is shown as given and is not recomputed from the rows above, so it
                    // may differ from their visible sum.
                    Text(
                        text = "%,d %s".format(
                            details.payable,
                            stringResource(R.string.common_currency_unit),
                        ),
                        color = ImisColors.brandGreen,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Puts the label at the start and the amount at the end through SpaceBetween. valueColor tints
 * only the amount, as the discount row does.
 */
@Composable
private fun CartDetailRow(
    label: String,
    value: Long,
    valueColor: Color = ImisColors.textH1,
    modifier: Modifier = Modifier,
) {
    // Looked up for each row, so every detail row uses the same unit string as the grand total.
    val currencyUnit = stringResource(R.string.common_currency_unit)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacingXs),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each value gets the same locale grouping as the grand total, with the currency unit
        // after it.
        Text(
            text = "%,d %s".format(value, currencyUnit),
            color = valueColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Centres an icon circle, a message and one call to action in the whole area. The button only
 * calls onNavigateHome and sends no event.
 */
@Composable
private fun EmptyCartContent(
    onNavigateHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ImisDimens.spacing3xl),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A circle of size120 in surfaceLight behind a size64 cart icon tinted with the brand
        // colour.
        Box(
            modifier = Modifier
                .size(ImisDimens.size120)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.size(ImisDimens.size64),
                tint = ImisColors.brand,
            )
        }
        Spacer(modifier = Modifier.height(ImisDimens.spacingXl))
        Text(
            text = stringResource(R.string.cart_empty_description),
            color = ImisColors.textH1,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(ImisDimens.spacing2xl))
        PrimaryButton(
            text = stringResource(R.string.cart_empty_cta),
            onClick = onNavigateHome,
        )
    }
}

/**
 * A bottom sheet whose text field shows text and reports edits through onTextChange. onDismiss is
 * passed both as the cancel button's action and as the sheet's own onDismiss, so both reach the
 * same handler. Only the save button calls onSave.
 */
@Composable
private fun OrderNoteModal(
    text: String,
    onTextChange: (String) -> Unit,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet title uses cart_section_order_notes, a different string from the card's
    // cart_order_notes_title.
    ImisBottomSheet(
        title = stringResource(R.string.cart_section_order_notes),
        onDismiss = onDismiss,
        actions = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cart_remove_confirm_cancel))
            }
            TextButton(onClick = onSave) {
                // The save action reuses the confirm-yes label from the remove sheet, and
                // dismissing reuses its cancel label.
                Text(text = stringResource(R.string.cart_remove_confirm_yes))
            }
        },
        content = {
            OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImisDimens.size120),
                placeholder = {
                    Text(text = stringResource(R.string.cart_order_notes_placeholder))
                },
                maxLines = 6,
                minLines = 4,
            )
        },
    )
}

/**
 * Holds no state. CartItemCard owns the visibility flag, and both callbacks there clear it; only
 * confirm also sends Remove.
 */
@Composable
private fun RemoveItemConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The trailing positional argument is passed to ImisConfirmBottomSheet without a name.
    ImisConfirmBottomSheet(
        title = stringResource(R.string.cart_remove_confirm_title),
        message = stringResource(R.string.cart_remove_confirm_message),
        confirmText = stringResource(R.string.cart_remove_confirm_yes),
        cancelText = stringResource(R.string.cart_remove_confirm_cancel),
        onConfirm = onConfirm,
        onDismiss = onCancel,
        true,
    )
}
