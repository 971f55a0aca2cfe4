/*
 * Draws the payment screen from a PaymentUiState: a top bar, then a scrolling column of pay-type,
 * discount-code and totals cards, then a bottom bar with the Pay button and the payable sum, plus
 * a bank picker sheet. None of these functions keeps state of its own. Each tap becomes a
 * PaymentUiEvent, and the view model answers with a new state, which redraws them. Money is
 * printed with String.format("%,d"), which groups digits by the default locale, while the item
 * count goes through toPersianString. The private sections take plain values rather than the whole
 * state.
 */
package co.brivedex.imis.feature.payment.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ImisAsyncImage
import co.brivedex.imis.core.ui.component.ImisStickyBottomBar
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.payment.domain.model.Bank
import co.brivedex.imis.feature.payment.domain.model.CartTotals
import co.brivedex.imis.feature.payment.domain.model.PaymentType
import co.brivedex.imis.feature.payment.presentation.PaymentUiEvent
import co.brivedex.imis.feature.payment.presentation.PaymentUiState

/**
 * A stateless screen. All changes go out as PaymentUiEvent through onEvent, and only the back
 * arrow calls onNavigateBack directly.
 */
@Composable
internal fun PaymentScreen(
    state: PaymentUiState,
    onEvent: (PaymentUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize on both the Surface and the Column gives the weighted scroll area below a
    // bounded height to share.
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The top bar sits outside the loading branch, so the back arrow works while data
            // loads.
            ImisTopAppBar(
                title = { Text(stringResource(R.string.payment_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // With a null description, the arrow gives screen readers no label of its
                        // own.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
            // While loading, the scrolling content and the bottom bar are both left out, so Pay
            // cannot be tapped until loading ends.
            if (state.isLoading) {
                // It fills all the height under the app bar, and no bottom bar is drawn.
                LoadingBox(modifier = Modifier.fillMaxSize())
            } else {
                // weight(1f) lets this scroll area take the height left over after the app bar and
                // the bottom bar. Without it the verticalScroll column would push the bar off
                // screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                    verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
                ) {
                    // With no payment types the whole section is left out, not shown empty.
                    if (state.payTypes.isNotEmpty()) {
                        // A null selectedId leaves every radio unchecked. Picking one sends
                        // PayTypeSelected, which reloads the totals and, for online payment, opens
                        // the bank sheet.
                        PaymentTypesSection(
                            types = state.payTypes,
                            selectedId = state.selectedPayTypeId,
                            onSelected = { onEvent(PaymentUiEvent.PayTypeSelected(it)) },
                        )
                    }
                    // applyEnabled comes from the state's isApplyEnabled and is not worked out
                    // here.
                    DiscountCodeSection(
                        code = state.discountCode,
                        codeTitle = state.discountCodeTitle,
                        applied = state.discountApplied,
                        locked = state.discountCodeLocked,
                        error = state.discountError,
                        applying = state.isApplyingDiscount,
                        applyEnabled = state.isApplyEnabled,
                        onCodeChanged = { onEvent(PaymentUiEvent.DiscountCodeChanged(it)) },
                        onApply = { onEvent(PaymentUiEvent.ApplyDiscount) },
                        onClear = { onEvent(PaymentUiEvent.ClearDiscount) },
                    )
                    // cartTotals stays null until the first totals arrive, and the section shows
                    // that as a spinner.
                    PaymentDetailsSection(
                        totals = state.cartTotals,
                        loading = state.isLoadingTotals
                    )
                    // This trailing space gives the last section some room beneath it before the
                    // bottom bar.
                    Spacer(Modifier.height(ImisDimens.size80))
                }
                // payable is null before totals arrive. enabled comes from isPayEnabled, the same
                // property pay() checks before doing anything.
                PaymentBottomBar(
                    payable = state.cartTotals?.payable,
                    enabled = state.isPayEnabled,
                    paying = state.isPaying,
                    onPay = { onEvent(PaymentUiEvent.Pay) })
            }
        }
    }

    // The sheet sits outside the Surface and the loading branch. While showBankSheet is true it is
    // shown whether or not the screen is loading. Hiding it depends only on state changing after
    // DismissBankSheet.
    if (state.showBankSheet) {
        // banks may still be empty while the first fetch runs, and the sheet then shows no logos.
        BankPickerSheet(
            banks = state.banks,
            selectedBank = state.selectedBank,
            onBankSelected = { onEvent(PaymentUiEvent.BankSelected(it)) },
            onDismiss = { onEvent(PaymentUiEvent.DismissBankSheet) }
        )
    }
}

/**
 * The whole row and its radio both report the type's id, so tapping the title selects it too.
 */
@Composable
private fun PaymentTypesSection(
    types: List<PaymentType>,
    selectedId: Int?,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same white rounded card with a thin shadow wraps each section on this screen.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm)
        ) {
            Text(
                text = stringResource(R.string.payment_method_section),
                modifier = Modifier.padding(bottom = ImisDimens.spacingXs),
                color = ImisColors.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The index is used only to draw dividers between rows, so no divider follows the last
            // type.
            types.forEachIndexed { index, type ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelected(type.id) }
                        .padding(vertical = ImisDimens.spacing6),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // selected compares ids, so the check follows selectedPayTypeId even if the
                    // list is rebuilt.
                    RadioButton(
                        selected = selectedId == type.id,
                        onClick = { onSelected(type.id) }
                    )
                    Column(modifier = Modifier.padding(start = ImisDimens.spacingXs)) {
                        Text(text = type.title, style = MaterialTheme.typography.bodyLarge)
                        // A blank label adds no second line, so the row keeps a single line of
                        // text.
                        if (type.label.isNotBlank()) {
                            Text(
                                text = type.label,
                                color = ImisColors.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
                if (index < types.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Has three looks: editable with an Apply button, applied with a check icon, and locked, where the
 * field is disabled and Apply is gone.
 */
@Composable
private fun DiscountCodeSection(
    code: String,
    codeTitle: String,
    applied: Boolean,
    locked: Boolean,
    error: String,
    applying: Boolean,
    applyEnabled: Boolean,
    onCodeChanged: (String) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingMd)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // When locked, the field is both disabled and read-only, so an auto-applied
                    // code can be neither edited nor cleared here.
                    OutlinedTextField(
                        value = code,
                        onValueChange = onCodeChanged,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !locked,
                        readOnly = locked,
                        label = { Text(stringResource(R.string.payment_discount_section)) },
                        trailingIcon = {
                            if (applied || locked) {
                                // Once the code is applied or locked, the check takes the place of
                                // the clear button.
                                Icon(
                                    imageVector = Icons.Filled.CheckCircle,
                                    contentDescription = stringResource(R.string.payment_discount_applied),
                                    modifier = Modifier.size(ImisDimens.spacingXl),
                                    tint = ImisColors.brandGreen,
                                )
                            } else if (code.isNotBlank() && !applied) {
                                // Shown only for a non-blank, unapplied code. It sends
                                // ClearDiscount, which empties the code and reloads the totals.
                                IconButton(onClick = onClear) {
                                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        },
                        isError = error.isNotBlank(),
                        singleLine = true,
                    )
                }
                // A locked code has no Apply button at all, not just a disabled one.
                if (!locked) {
                    Button(
                        onClick = onApply,
                        modifier = Modifier.padding(top = ImisDimens.spacingSm),
                        enabled = applyEnabled,
                        shape = RoundedCornerShape(ImisDimens.spacingSm),
                        colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
                    ) {
                        // While applying, the label is replaced by a spinner. Whether the button
                        // stays enabled is left entirely to applyEnabled.
                        if (applying) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(ImisDimens.spacingLg),
                                color = ImisColors.surfaceWhite,
                                strokeWidth = ImisDimens.spacingXxs,
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.payment_discount_apply),
                                color = ImisColors.surfaceWhite
                            )
                        }
                    }
                }
            }
            // codeTitle is the server's suggested discount title, filled in when a code is applied
            // or auto-applied.
            if (codeTitle.isNotBlank()) {
                Text(
                    text = codeTitle,
                    modifier = Modifier.padding(top = ImisDimens.spacingXs),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Any non-blank error also puts the text field into its error state, above.
            if (error.isNotBlank()) {
                Text(
                    text = error,
                    modifier = Modifier.padding(top = ImisDimens.spacingXs),
                    color = ImisColors.stateError,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Shows the cost lines and the grand total of the current totals, or a spinner while they are
 * missing or reloading.
 */
@Composable
private fun PaymentDetailsSection(
    totals: CartTotals?,
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ImisDimens.spacingSm),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.borderThin,
    ) {
        // A spinner shows both while totals reload and before any totals arrive. It stays up as
        // long as cartTotals is null, even after isLoadingTotals turns false.
        if (loading || totals == null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImisDimens.spacing2xl),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ImisDimens.spacing2xl),
                    strokeWidth = ImisDimens.spacingXxs,
                )
            }
            // return@Surface leaves only the card's content lambda, so the spinner is all the card
            // draws.
            return@Surface
        }
        Column(
            modifier = Modifier.padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacingSm)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.cart_payment_summary),
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // totalCount goes through toPersianString before it fills cart_items_count, while
                // the amounts below use %,d.
                Text(
                    text = stringResource(R.string.cart_items_count, totals.totalCount.toPersianString()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The item total always shows, even when it is 0.
            DetailRow(
                stringResource(R.string.cart_total_items),
                totals.totalPrice
            )
            // Zero or negative optional costs are hidden rather than shown as 0. Only the item
            // total and the grand total always appear.
            if (totals.loadingCost > 0L) {
                DetailRow(
                    stringResource(R.string.cart_loading_cost),
                    totals.loadingCost
                )
            }
            if (totals.deliveryCost > 0L) {
                DetailRow(
                    stringResource(R.string.checkout_shipping_label),
                    totals.deliveryCost
                )
            }
            // The discount is the only row drawn in orange, through DetailRow's color parameter.
            if (totals.totalDiscount > 0L) {
                DetailRow(
                    stringResource(R.string.cart_total_discount),
                    totals.totalDiscount,
                    color = ImisColors.brandOrange
                )
            }
            // The additional line shows only when it is present, active and positive. A null or
            // blank title falls back to the default string resource.
            totals.additionalInvoiceCost?.let { line ->
                if (line.isActive && line.amount > 0L) {
                    // Example: a null or "  " title shows the default label, while title "Packing"
                    // with amount 5000 and isActive true shows Packing and 5,000.
                    val label = line.title?.takeIf { it.isNotBlank() }
                        ?: stringResource(R.string.additional_invoice_cost_default_title)
                    DetailRow(label, line.amount)
                }
            }
            if (totals.totalTax > 0L) {
                DetailRow(
                    stringResource(R.string.cart_total_tax),
                    totals.totalTax
                )
            }
            // The divider separates the cost lines from the grand total, so the total is set apart
            // whichever optional rows showed.
            HorizontalDivider(modifier = Modifier.padding(vertical = ImisDimens.spacing6))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ImisDimens.spacingXs),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.cart_grand_total),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Same format as the rows: 1250000 becomes 1,250,000 in a locale that groups with
                // commas.
                Text(
                    text = String.format("%,d", totals.payable),
                    color = ImisColors.brandGreen,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * One label and amount line. The Long amount is printed with the default locale's digit grouping
 * and no currency.
 */
@Composable
private fun DetailRow(
    label: String,
    amount: Long,
    color: Color = ImisColors.textH1,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label and the amount to opposite ends of the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacingXs),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        Text(
            text = String.format("%,d", amount),
            color = color,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Splits the bar into two halves of weight 1 each: the Pay button on one side and the payable sum
 * on the other.
 */
@Composable
private fun PaymentBottomBar(
    payable: Long?,
    enabled: Boolean,
    paying: Boolean,
    onPay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ImisStickyBottomBar(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingMd, vertical = ImisDimens.spacing10),
            horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // enabled comes straight from the state, and the bar adds no check of its own.
            Button(
                onClick = onPay,
                modifier = Modifier.weight(1f),
                enabled = enabled,
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) {
                // The spinner replaces the label while paying. Repeat taps are blocked only if
                // isPayEnabled turns false in the meantime.
                if (paying) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(ImisDimens.iconMd),
                        color = ImisColors.surfaceWhite,
                        strokeWidth = ImisDimens.spacingXxs,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.payment_submit),
                        color = ImisColors.surfaceWhite
                    )
                }
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // Without totals the right half of the bar stays empty, but its weighted Box still
                // keeps the Pay button at half width.
                payable?.let {
                    Text(
                        text = String.format("%,d", it),
                        color = ImisColors.brandGreen,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}

/**
 * Shows the bank logos in a single row. BankSelected also sets showBankSheet to false in the view
 * model, so one tap on a logo both picks the bank and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BankPickerSheet(
    banks: List<Bank>,
    selectedBank: Bank?,
    onBankSelected: (Bank) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded opens the sheet fully expanded, so the confirm button is visible at
    // once. Swiping or tapping outside sends DismissBankSheet, which is the same event as the
    // close icon.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        Column(
            modifier = modifier.padding(bottom = ImisDimens.spacingSm)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.payment_gateway_pick_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Dismissing keeps any bank chosen before in state.
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            // Arrangement.End packs the logos against the row's end edge, which follows the layout
            // direction, so it is the left side in a right-to-left layout.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingLg),
                horizontalArrangement = Arrangement.End,
            ) {
                banks.forEach { bank ->
                    val selected = bank.uniqueCode == selectedBank?.uniqueCode
                    // clip comes before border and clickable, so the ripple stays inside the
                    // rounded shape, and the last padding keeps the logo off the border.
                    Box(
                        modifier = Modifier
                            .padding(start = ImisDimens.spacingSm)
                            .size(ImisDimens.size64)
                            .clip(RoundedCornerShape(ImisDimens.spacingMd))
                            .border(
                                ImisDimens.spacingXxs,
                                if (selected) ImisColors.brand else Color.Transparent,
                                RoundedCornerShape(ImisDimens.spacingMd)
                            )
                            .clickable { onBankSelected(bank) }
                            .padding(ImisDimens.spacingXs),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The bank title serves as the image's content description.
                        ImisAsyncImage(
                            url = bank.logo,
                            contentDescription = bank.title,
                            modifier = Modifier.size(ImisDimens.size56),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
            // This button resends the current selection through onBankSelected, the same event as
            // tapping a logo. It is disabled while nothing is selected. The null check is still
            // needed so the compiler can narrow selectedBank, which is a captured parameter.
            Button(
                onClick = {
                    if (selectedBank != null) {
                        onBankSelected(selectedBank)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg),
                enabled = selectedBank != null,
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
            ) {
                // The label reuses payment_submit, the same string as the Pay button.
                Text(text = stringResource(R.string.payment_submit))
            }
        }
    }
}
