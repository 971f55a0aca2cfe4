/*
 * Provides a reusable modal bottom sheet with a fixed layout: a title row with a close button, the
 * caller's content in a padded column, and an optional row of actions at the bottom.
 * ImisConfirmBottomSheet builds on it, adding a message body and cancel and confirm text buttons.
 * The close button and the sheet's own dismiss request both call onDismiss. Nothing here hides the
 * sheet after confirm, so the caller decides when it leaves composition.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
internal fun closeButtonContent() {
    Icon(
        Icons.Filled.Close,
        contentDescription = stringResource(R.string.common_close),
        tint = ImisColors.onSurfaceVariant,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImisBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = true,
    sheetSwipeEnabled: Boolean = true,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With the default true the sheet has no half-open stop. Passing false allows a partially
    // expanded state before full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

    // sheetSwipeEnabled is passed as sheetGesturesEnabled, so false stops dragging the sheet. The
    // header close button still calls onDismiss either way.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = sheetSwipeEnabled,
        containerColor = ImisColors.surfaceWhite,
        contentColor = ImisColors.textH1,
    ) {
        // Header: title with a close button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets a long title take all free width and wrap, which keeps the close
            // button pinned at the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ImisColors.textH1,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingLg)
        ) {
            content()
        }
        // Bottom insets go on whichever element closes the sheet. With actions, the action row
        // pads for the navigation bar and keyboard so its buttons sit above them. Without actions,
        // a spacer carrying the same insets plus a small gap lifts the content instead.
        if (actions != null) {
            // spacedBy with Alignment.End packs the action buttons at the row's end with small
            // gaps between them, so a single button sits at the end instead of the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacingSm),
                horizontalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        } else {
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding()
                    .height(ImisDimens.spacingSm)
            )
        }
    }
}

/**
 * Confirm and cancel only forward to onConfirm and onDismiss; the sheet stays up until the caller
 * removes it. isError changes only the confirm label's colour, to the error colour instead of the
 * brand colour.
 */
@Composable
fun ImisConfirmBottomSheet(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isError: Boolean = false,
) {
    // Actions are emitted cancel first, then confirm, so with the end-aligned row confirm lands at
    // the far end.
    ImisBottomSheet(
        title = title,
        onDismiss = onDismiss,
        actions = {
            TextButton(onClick = onDismiss) {
                Text(text = cancelText, color = ImisColors.onSurfaceVariant)
            }
            TextButton(onClick = onConfirm) {
                Text(
                    text = confirmText,
                    color = if (isError) ImisColors.stateError else ImisColors.brand,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    ) {
        Text(
            text = message,
            color = ImisColors.textH1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
