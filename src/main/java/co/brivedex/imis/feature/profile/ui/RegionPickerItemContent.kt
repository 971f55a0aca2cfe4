/*
 * Draws one selectable row of a region list inside a lazy list. The Region at the index shows its
 * title centered across the full width, and a tap anywhere on the row passes that Region to
 * onSelect. A divider with the same horizontal inset follows every row, the last one included.
 */
package co.brivedex.imis.feature.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.feature.profile.domain.model.Region

class RegionPickerItemContent(
    private val items: List<Region>,
    private val onSelect: (Region) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val region = items[index]
        // clickable comes before padding in the chain, so taps on the padded margin also select
        // the region.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(region) }
                .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing14),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The Text fills the width, so the Box's CenterStart alignment has no horizontal
            // effect and textAlign does the centering.
            Text(
                text = region.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        HorizontalDivider(Modifier.padding(horizontal = ImisDimens.spacingLg))
    }
}
