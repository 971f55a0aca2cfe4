/*
 * Draws a full-width button of fixed height that shows either its label or a white progress
 * spinner. Setting loading both swaps the content and disables clicks.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Enabled is combined with !loading, so a button that is loading cannot be tapped again even
    // when the caller passes enabled = true. The fixed height keeps the button the same size when
    // the label is swapped for the spinner.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(ImisDimens.size52),
        enabled = enabled && !loading,
        shape = MaterialTheme.shapes.extraLarge,
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (loading) {
                // Only the height is set on the spinner, which keeps it short enough for the
                // button height. The stroke uses the smallest spacing token.
                CircularProgressIndicator(
                    modifier = Modifier.height(ImisDimens.spacingXl),
                    color = ImisColors.surfaceWhite,
                    strokeWidth = ImisDimens.spacingXxs,
                )
            } else {
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
