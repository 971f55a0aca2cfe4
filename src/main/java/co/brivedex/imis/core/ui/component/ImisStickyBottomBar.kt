package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Keeps content clear of the system navigation bar at the bottom of the screen.
 */
fun Modifier.imisBottomSystemBarPadding(): Modifier = navigationBarsPadding()

/**
 * A bar pinned to the bottom of a screen for its main action, on the white surface and above the
 * system navigation bar; an optional divider separates it from the content above.
 */
@Composable
fun ImisStickyBottomBar(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = ImisDimens.spacingLg,
    verticalPadding: Dp = ImisDimens.spacingSm,
    showDivider: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = ImisColors.surfaceWhite,
        shadowElevation = ImisDimens.spacingXs,
    ) {
        Column(modifier = Modifier.imisBottomSystemBarPadding()) {
            if (showDivider) {
                HorizontalDivider(color = ImisColors.surfaceOutlineVariant)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                content = content,
            )
        }
    }
}
