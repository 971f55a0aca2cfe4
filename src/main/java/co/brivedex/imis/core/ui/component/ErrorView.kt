/*
 * Shows a failed load. ErrorView stacks the caller's message above a text button whose label comes
 * from errorRetryContent. A tap is passed straight to onRetry, and no state is held here. The
 * RowScope receiver lets the label be placed inside TextButton's content lambda.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import co.brivedex.imis.core.designsystem.R

/**
 * Scoped to RowScope, so it can only be called inside that row's content block.
 */
@Composable
internal fun RowScope.errorRetryContent() {
    Text(stringResource(R.string.error_retry))
}

/**
 * A failed load: the error message centred, with a retry button under it.
 */
@Composable
fun ErrorView(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any size it sets applies before the padding. spacedBy
    // with CenterVertically adds a small gap between message and button and centres the pair when
    // the column is taller than its content.
    Column(
        modifier = modifier.padding(ImisDimens.spacingLg),
        verticalArrangement = Arrangement.spacedBy(ImisDimens.spacingSm, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred alignment keeps a message that wraps onto several lines balanced above the
        // centred button.
        Text(
            text = message,
            color = ImisColors.textBodyMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        TextButton(onClick = onRetry) {
            errorRetryContent()
        }
    }
}
