/*
 * Lets the user pick a bank from a row of logos inside a modal bottom sheet. No selection is
 * stored here: the caller passes selectedBank and updates it from onBankSelected. A logo tap and
 * the continue button both report through that same callback. The sheet opens at full height and
 * closes only through onDismiss.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun RowScope.paymentGatewayPickButtonContent() {
    Text(
        stringResource(R.string.payment_gateway_pick_action),
        color = ImisColors.surfaceWhite,
    )
}

/**
 * Row of selectable bank logos; the selected bank is outlined with the brand colour.
 */
@Composable
fun ImisBankPickerGrid(
    banks: List<ImisBankOption>,
    selectedBank: ImisBankOption?,
    onBankSelected: (ImisBankOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row has no horizontal scroll, so banks that do not fit the width cannot be scrolled into
    // view.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        banks.forEach { bank ->
            val isSelected = bank.uniqueCode == selectedBank?.uniqueCode
            // Modifier order matters. clip comes before border and clickable, so the ripple
            // follows the rounded shape. The last padding comes after clickable, so it shrinks
            // only the logo and the whole tile stays tappable. The border is always drawn,
            // transparent when unselected, so selecting a bank does not shift the layout.
            Box(
                modifier = Modifier
                    .padding(start = ImisDimens.spacingSm)
                    .size(ImisDimens.size64)
                    .clip(RoundedCornerShape(ImisDimens.spacingMd))
                    .border(
                        width = ImisDimens.spacingXxs,
                        color = if (isSelected) ImisColors.brand else Color.Transparent,
                        shape = RoundedCornerShape(ImisDimens.spacingMd),
                    )
                    .clickable { onBankSelected(bank) }
                    .padding(ImisDimens.spacingXs),
                contentAlignment = Alignment.Center,
            ) {
                ImisAsyncImage(
                    url = bank.logo,
                    contentDescription = bank.title,
                    modifier = Modifier.size(ImisDimens.size56),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisBankPickerSheet(
    banks: List<ImisBankOption>,
    selectedBank: ImisBankOption?,
    onBankSelected: (ImisBankOption) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded removes the half-open stop, so the sheet opens straight to full height
    // and the continue button is visible without dragging.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        // The caller's modifier goes on this inner column, not on ModalBottomSheet, so it shapes
        // the content area rather than the sheet.
        Column(
            modifier = modifier.padding(bottom = ImisDimens.spacingSm),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.payment_gateway_pick_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingMd),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The grid gets the same selection and callback as the sheet, so a tap here only
            // reports the bank; the caller must feed the choice back as selectedBank for the
            // outline and the button to update.
            ImisBankPickerGrid(
                banks = banks,
                selectedBank = selectedBank,
                onBankSelected = onBankSelected,
                modifier = Modifier.padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            )
            // Continue is enabled only while a bank is selected, and its click sends that same
            // bank through onBankSelected again. A logo tap and a confirm therefore arrive as
            // identical calls, and the sheet gives the caller no way to tell them apart.
            Button(
                onClick = { selectedBank?.let { onBankSelected(it) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                shape = RoundedCornerShape(ImisDimens.spacingLg),
                colors = ButtonDefaults.buttonColors(containerColor = ImisColors.brand),
                enabled = selectedBank != null,
            ) {
                Text(text = stringResource(R.string.payment_gateway_pick_continue))
            }
        }
    }
}
