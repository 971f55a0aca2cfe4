/*
 * Draws one entry of a wheel picker as a full-width cell of fixed height with its string centered.
 * The entry whose index equals centerIdx gets the larger style and the brand color, and every
 * other entry gets a smaller style and a faded content color. centerIdx.value is read inside the
 * composable, so when the center changes the visible cells restyle without the list being rebuilt.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.theme.ImisColors

class WheelPickerItemContent(
    private val items: List<String>,
    private val itemHeight: Dp,
    private val centerIdx: State<Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val text = items[index]
        // For example, with centerIdx at 2, index 2 is the emphasized cell and indexes 1 and 3 are
        // faded.
        val isCenter = index == centerIdx.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight),
            contentAlignment = Alignment.Center,
        ) {
            // The centered entry is highlighted; the others are dimmed.
            val style = if (isCenter) {
                MaterialTheme.typography.titleMedium
            } else {
                MaterialTheme.typography.bodySmall
            }
            val color = if (isCenter) {
                ImisColors.brand
            } else {
                // Keeps the surrounding content color at 35% opacity.
                LocalContentColor.current.copy(alpha = 0.35f)
            }
            Text(
                text = text,
                color = color,
                textAlign = TextAlign.Center,
                style = style,
            )
        }
    }
}
