/*
 * Renders the wallet screen: a balance card, a paged transaction history and a top-up button, plus
 * a top-up bottom sheet and a bank picker sheet. Everything is driven by a WalletUiState and a
 * LazyPagingItems stream passed in from outside. The composables hold no state of their own and
 * report each user action as a WalletUiEvent through onEvent. Which sheet is open, the entered
 * amount, the selected bank and the charging flags all live in the state, so a sheet opens or
 * closes only when a new state arrives. WalletBank values are converted to the shared
 * ImisBankOption for the picker components and matched back by uniqueCode.
 */
package co.brivedex.imis.feature.wallet.ui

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.component.ErrorView
import co.brivedex.imis.core.ui.component.ImisBankOption
import co.brivedex.imis.core.ui.component.ImisBankPickerGrid
import co.brivedex.imis.core.ui.component.ImisBankPickerSheet
import co.brivedex.imis.core.ui.component.ImisBottomSheet
import co.brivedex.imis.core.ui.component.ImisTopAppBar
import co.brivedex.imis.core.ui.component.LoadingBox
import co.brivedex.imis.core.ui.component.PriceText
import co.brivedex.imis.core.ui.component.PrimaryButton
import co.brivedex.imis.core.ui.component.imisBottomSystemBarPadding
import co.brivedex.imis.core.ui.util.formatPrice
import co.brivedex.imis.feature.wallet.domain.model.WalletBank
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction
import co.brivedex.imis.feature.wallet.presentation.WalletUiEvent
import co.brivedex.imis.feature.wallet.presentation.WalletUiState
import kotlin.math.abs

/**
 * Stateless entry point: it only reads state and transactions, and its only outputs are onEvent
 * and onNavigateBack. The history list and the sheets are decided separately, so the sheets below
 * are composed on top of whatever the list is showing.
 */
@Composable
fun WalletScreen(
    state: WalletUiState,
    transactions: LazyPagingItems<WalletTransaction>,
    onEvent: (WalletUiEvent) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null or blank unit from the state falls back to the shared resource string. The same
    // resolved value goes to the balance card, every row and the top-up sheet, so they all show
    // one unit.
    val currencyUnit = state.currencyUnit?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.common_currency_unit)
    Surface(modifier = modifier.fillMaxSize()) {
        // The Box lets the top-up button overlay the bottom of the column. Children declared later
        // are drawn on top, so the button stays visible while the list scrolls under it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                ImisTopAppBar(
                    title = { Text(stringResource(R.string.wallet_title)) },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(
                                painter = painterResource(R.drawable.ic_back),
                                contentDescription = null,
                            )
                        }
                    },
                )
                // The full-screen loader appears only while the state is loading and paging has
                // delivered nothing yet. Once any item exists, the list is shown even if isLoading
                // is still true.
                if (state.isLoading && transactions.itemCount == 0) {
                    LoadingBox(modifier = Modifier.fillMaxSize())
                } else {
                    // The large bottom padding leaves room under the last row so it can scroll
                    // clear of the overlaid top-up button.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = ImisDimens.spacingLg,
                            end = ImisDimens.spacingLg,
                            top = ImisDimens.spacingMd,
                            bottom = ImisDimens.size88,
                        ),
                        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
                    ) {
                        // The balance card and the history heading are fixed leading items. They
                        // are shown in every list state below, including error and empty.
                        item {
                            WalletBalanceCard(
                                balance = state.balance,
                                currencyUnit = currencyUnit,
                            )
                        }

                        item {
                            Text(
                                text = stringResource(R.string.wallet_history_title),
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.Bold,
                            )
                        }

                        when {
                            // A refresh error wins over every other case, even when items from an
                            // earlier load exist: the whole history is replaced by one ErrorView.
                            // The throwable's message is shown when present, otherwise the generic
                            // load error text. Retry asks the paging source to try again.
                            transactions.loadState.refresh is LoadState.Error -> item {
                                ErrorView(
                                    message = (transactions.loadState.refresh as LoadState.Error).error.message
                                        ?: stringResource(R.string.wallet_load_error),
                                    onRetry = { transactions.retry() },
                                )
                            }
                            // The inline loader is used only for a first load. A refresh that runs
                            // while items are already loaded falls through to the else branch and
                            // keeps showing those items.
                            transactions.loadState.refresh is LoadState.Loading && transactions.itemCount == 0 -> {
                                item {
                                    LoadingBox(modifier = Modifier.fillMaxWidth())
                                }
                            }
                            else -> if (transactions.itemCount == 0) {
                                // Zero items with no refresh error and no first load in progress
                                // means the history is empty, so the placeholder is shown instead
                                // of rows.
                                item {
                                    WalletEmptyTransactions(
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            } else {
                                // Keys come from each transaction's id, so ids must be unique
                                // among loaded items, because Compose lazy lists reject duplicate
                                // keys. Reading transactions[index] is what lets paging load
                                // further pages. A null slot is a placeholder that is not yet
                                // loaded and renders nothing.
                                items(
                                    count = transactions.itemCount,
                                    key = transactions.itemKey { it.id },
                                ) { index ->
                                    transactions[index]?.let { transaction ->
                                        TransactionRow(
                                            transaction = transaction,
                                            currencyUnit = currencyUnit,
                                        )
                                    }
                                }

                                // A footer loader is added after the rows already shown while the
                                // next page is being appended.
                                if (transactions.loadState.append is LoadState.Loading) {
                                    item { LoadingBox(modifier = Modifier.fillMaxWidth()) }
                                }
                            }
                        }
                    }
                }
            }
            // Tapping the button only sends ShowChargeSheet; the sheet appears once the state's
            // showChargeSheet turns true.
            PrimaryButton(
                text = stringResource(R.string.wallet_topup_action),
                onClick = { onEvent(WalletUiEvent.ShowChargeSheet) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .imisBottomSystemBarPadding()
                    .padding(
                        horizontal = ImisDimens.spacingLg,
                        vertical = ImisDimens.spacingLg,
                    ),
            )
        }
    }

    // The sheet is composed only while showChargeSheet is true. Each callback is wrapped into the
    // matching WalletUiEvent, so the sheet never changes the amount, bank or flags directly.
    if (state.showChargeSheet) {
        WalletChargeSheet(
            balance = state.balance,
            chargeAmount = state.chargeAmount,
            chargePresets = state.chargePresets,
            canDecreaseChargeAmount = state.canDecreaseChargeAmount,
            banks = state.banks,
            selectedBank = state.selectedBank,
            charging = state.isCharging,
            loadingBanks = state.isLoadingBanks,
            canCharge = state.canCharge,
            currencyUnit = currencyUnit,
            error = state.error,
            onAmountChanged = { onEvent(WalletUiEvent.ChargeAmountChanged(it)) },
            onPresetSelected = { onEvent(WalletUiEvent.ChargePresetSelected(it)) },
            onIncrease = { onEvent(WalletUiEvent.IncreaseChargeAmount) },
            onDecrease = { onEvent(WalletUiEvent.DecreaseChargeAmount) },
            onBankSelected = { onEvent(WalletUiEvent.BankSelected(it)) },
            onDismiss = { onEvent(WalletUiEvent.DismissChargeSheet) },
            onChargeWallet = { onEvent(WalletUiEvent.ChargeWallet) },
        )
    }

    // The bank picker sheet is driven by its own flag, checked independently of the charge sheet
    // flag.
    state.showBankSheet.let { showBankSheet ->
        if (showBankSheet) {
            // Banks are converted to ImisBankOption for the shared picker, and the chosen option
            // is matched back by uniqueCode. If two banks share a code the first wins, and an
            // option with no matching bank sends no event.
            ImisBankPickerSheet(
                banks = state.banks.map { it.toBankOption() },
                selectedBank = state.selectedBank?.toBankOption(),
                onBankSelected = { option ->
                    state.banks.firstOrNull { it.uniqueCode == option.uniqueCode }
                        ?.let { onEvent(WalletUiEvent.BankSelected(it)) }
                },
                onDismiss = { onEvent(WalletUiEvent.DismissBankSheet) },
            )
        }
    }
}

/**
 * Shows the current balance with the resolved currency unit, beside a green wallet icon in a
 * circular outline.
 */
@Composable
private fun WalletBalanceCard(
    balance: Long,
    currencyUnit: String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXxs),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ImisDimens.spacingXl),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed square box with a circular border; the icon is centred inside it at a
            // smaller size.
            Box(
                modifier = Modifier
                    .size(ImisDimens.size52)
                    .border(
                        width = ImisDimens.strokeThin,
                        color = ImisColors.brandGreen,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_wallet),
                    contentDescription = null,
                    tint = ImisColors.brandGreen,
                    modifier = Modifier.size(ImisDimens.spacing26),
                )
            }
            Spacer(Modifier.width(ImisDimens.spacingLg))
            Column {
                Text(
                    text = stringResource(R.string.wallet_current_balance),
                    color = ImisColors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(ImisDimens.spacingXs))
                // The balance goes to PriceText as a raw Long together with the unit, so number
                // formatting is left to that component.
                PriceText(
                    price = balance,
                    unit = currencyUnit,
                    color = ImisColors.brandGreen,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}

/**
 * One history row: the amount's sign picks the colour, the arrow and the fallback label, while the
 * amount itself is always shown without its sign.
 */
@Composable
private fun TransactionRow(
    transaction: WalletTransaction,
    currencyUnit: String,
    modifier: Modifier = Modifier,
) {
    // Zero counts as an increase. For an amount of -5000 the row is tinted brandAmazing, shows a
    // down arrow and the text 5000; for 5000 it is green with an up arrow.
    val isIncrease = transaction.amount >= 0
    val tint = when {
        isIncrease -> ImisColors.brandGreen
        else -> ImisColors.brandAmazing
    }
    // A label supplied on the transaction is preferred. A null or blank one falls back to the
    // increase or decrease text chosen by the sign.
    val typeLabel = transaction.typeLabel?.takeIf { it.isNotBlank() }
        ?: stringResource(
            if (isIncrease) R.string.wallet_tx_increase else R.string.wallet_tx_decrease,
        )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacing10),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the left column take all the width the right column does not need, so long
        // text shrinks instead of pushing the arrow out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = ImisDimens.spacingSm),
        ) {
            PriceText(
                price = abs(transaction.amount),
                unit = currencyUnit,
                color = tint,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Description and date are each shown only when non-blank. The description is cut to
            // one line, and the date string is displayed exactly as received, with no parsing.
            transaction.description
                ?.takeIf { it.isNotBlank() }
                ?.let { description ->
                    Text(
                        text = description,
                        color = ImisColors.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            transaction.createdAt
                ?.takeIf { it.isNotBlank() }
                ?.let { date ->
                    Text(
                        text = date,
                        color = ImisColors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
        }
        // The arrow and the label share the sign-based tint, so direction shows through both
        // colour and symbol.
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = if (isIncrease) "↑" else "↓",
                color = tint,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = typeLabel,
                color = tint,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
    // The divider sits after the Row inside the same item, so every row, the last one included,
    // ends with a line.
    HorizontalDivider()
}

/**
 * Top-up sheet body: current balance, preset chips, an amount field between plus and minus
 * buttons, bank selection, an optional error and the submit button. It keeps no state; the
 * displayed amount and the chip selection are derived from the arguments on each recomposition.
 * While charging is true, the presets, the stepper buttons and the field are disabled, and bank
 * taps are ignored.
 */
@Composable
private fun WalletChargeSheet(
    balance: Long,
    chargeAmount: String,
    chargePresets: List<Long>,
    canDecreaseChargeAmount: Boolean,
    banks: List<WalletBank>,
    selectedBank: WalletBank?,
    charging: Boolean,
    loadingBanks: Boolean,
    canCharge: Boolean,
    currencyUnit: String,
    error: String?,
    onAmountChanged: (String) -> Unit,
    onPresetSelected: (Long) -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onBankSelected: (WalletBank) -> Unit,
    onDismiss: () -> Unit,
    onChargeWallet: () -> Unit,
) {
    // chargeAmount is raw text. An empty or non-numeric value parses to null, which makes the
    // field blank and leaves every preset unselected.
    val amount = chargeAmount.toLongOrNull()
    // The field shows the formatted form of the parsed number, not the raw string, so what the
    // user sees is rebuilt from chargeAmount on every recomposition.
    val amountText = amount?.formatPrice().orEmpty()
    ImisBottomSheet(
        title = stringResource(R.string.wallet_topup_title),
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.wallet_current_balance),
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                PriceText(
                    price = balance,
                    unit = currencyUnit,
                    color = ImisColors.textH1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(ImisDimens.spacingLg))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm),
            ) {
                // A preset is highlighted only on an exact match with the parsed amount:
                // chargeAmount "50000" selects the 50000 chip, while "50001" selects none. Each
                // chip has weight 1, so the chips split the row evenly.
                chargePresets.forEach { preset ->
                    val isSelected = amount == preset
                    // clip comes before background and clickable, so the fill and the touch ripple
                    // follow the rounded shape. Taps are disabled while charging.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(ImisDimens.radiusLg))
                            .border(
                                width = ImisDimens.strokeThin,
                                color = if (isSelected) ImisColors.brand else ImisColors.onSurfaceVariant,
                                shape = RoundedCornerShape(ImisDimens.radiusLg),
                            )
                            .background(
                                if (isSelected) ImisColors.brand.copy(alpha = 0.12f) else ImisColors.surfaceWhite,
                            )
                            .clickable(enabled = !charging) { onPresetSelected(preset) }
                            .padding(
                                vertical = ImisDimens.spacingSm,
                                horizontal = ImisDimens.spacingXs,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The label joins the formatted preset and the unit with a space and is
                        // kept to one line.
                        Text(
                            text = "${preset.formatPrice()} $currencyUnit",
                            color = if (isSelected) ImisColors.brand else ImisColors.onSurfaceVariant,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            Spacer(Modifier.height(ImisDimens.spacingLg))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onIncrease,
                    enabled = !charging,
                ) {
                    Text(
                        text = "+",
                        color = ImisColors.brand,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // onValueChange hands the field's edited text straight to onAmountChanged. Because
                // the shown value is formatted, the handler receives that formatted text plus the
                // user's edit. The field reflects the result only once chargeAmount comes back as
                // a parseable number.
                OutlinedTextField(
                    value = amountText,
                    onValueChange = onAmountChanged,
                    modifier = Modifier.weight(1f),
                    enabled = !charging,
                    label = {
                        Text(text = stringResource(R.string.wallet_topup_amount_label, currencyUnit))
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // Decrease is enabled only when not charging and when the state allows it. The
                // glyph colour depends only on canDecreaseChargeAmount.
                IconButton(
                    onClick = onDecrease,
                    enabled = !charging && canDecreaseChargeAmount,
                ) {
                    Text(
                        text = "\u2212",
                        color = if (canDecreaseChargeAmount) ImisColors.brand else ImisColors.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
            }

            if (loadingBanks) {
                // While banks load, a spinner replaces the bank section. With no banks and no
                // loading, the section is left out entirely.
                Spacer(Modifier.height(ImisDimens.spacingXl))
                LoadingBox(modifier = Modifier.fillMaxWidth())
            } else if (banks.isNotEmpty()) {
                Spacer(Modifier.height(ImisDimens.spacingLg))
                Text(
                    text = stringResource(R.string.wallet_topup_pay_via),
                    color = ImisColors.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(ImisDimens.spacingSm))
                // Selections are ignored while charging. The chosen option is mapped back to a
                // WalletBank by uniqueCode, with the first match winning; an unmatched code sends
                // nothing.
                ImisBankPickerGrid(
                    banks = banks.map { it.toBankOption() },
                    selectedBank = selectedBank?.toBankOption(),
                    onBankSelected = { option ->
                        if (!charging) {
                            banks.firstOrNull { it.uniqueCode == option.uniqueCode }
                                ?.let(onBankSelected)
                        }
                    },
                )
            }

            error?.let {
                // Any non-null error is shown, including an empty string, which still adds the
                // spacer above it.
                Spacer(Modifier.height(ImisDimens.spacingMd))
                Text(
                    text = it,
                    color = ImisColors.stateError,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Spacer(Modifier.height(ImisDimens.spacingLg))
            PrimaryButton(
                text = stringResource(R.string.wallet_topup_submit),
                onClick = onChargeWallet,
                modifier = Modifier.fillMaxWidth(),
                enabled = canCharge,
                loading = charging,
            )
        },
    )
}


/**
 * Placeholder for an empty history: a wallet icon in a filled circle above a title and a subtitle,
 * all centred.
 */
@Composable
private fun WalletEmptyTransactions(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = ImisDimens.spacing3xl, horizontal = ImisDimens.spacingLg),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(ImisDimens.size96)
                .clip(CircleShape)
                .background(ImisColors.surfaceLight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_wallet),
                contentDescription = null,
                tint = ImisColors.brand,
                modifier = Modifier.size(ImisDimens.iconButtonXl),
            )
        }
        Spacer(Modifier.height(ImisDimens.spacingLg))
        Text(
            text = stringResource(R.string.wallet_empty_title),
            color = ImisColors.textH1,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(ImisDimens.spacingMd))
        Text(
            text = stringResource(R.string.wallet_empty_subtitle),
            color = ImisColors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * uniqueCode is carried over unchanged because it is the only key used to map a picked option back
 * to its WalletBank; logoUrl becomes the option's logo.
 */
private fun WalletBank.toBankOption(): ImisBankOption = ImisBankOption(
    uniqueCode = uniqueCode,
    title = title,
    logo = logoUrl,
)
