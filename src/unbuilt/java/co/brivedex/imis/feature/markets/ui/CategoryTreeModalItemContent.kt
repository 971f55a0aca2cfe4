/*
 * Draws one row of a category list inside a lazy list. The group at index gets a tinted background
 * and brand-colored text when its id is in selectedIds. Tapping anywhere on the full-width row
 * hands that group to onItemClicked, and a divider follows each row.
 */
package co.brivedex.imis.feature.markets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose.xc_2
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.feature.markets.domain.model.MarketGroup
import e1.i_2
import app.support.ja_2

@Composable
private fun LazyItemScope.CategoryTreeModalItemContent(
  items: List<MarketGroup>,
  index: Int,
  selectedIds: List<Int>,
  onItemClicked: (MarketGroup) -> Unit,
) {
  // index must lie within items, or items[index] throws.
  val item = items[index]
  // Matching is by id only, so an empty selectedIds leaves every row unchecked.
  val checked = selectedIds.contains(item.id)
  // Because clickable comes before padding, the padding area is tappable too.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { onItemClicked(item) }
      .background(if (checked) ImisColors.overlayPrimary12 else Color.Transparent, RectangleShape)
      .padding(horizontal = ImisDimens.spacingLg, vertical = ImisDimens.spacing14),
    horizontalArrangement = i_2.g,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = item.name,
      color = if (checked) ImisColors.brand else ImisColors.textH1,
      style = xc_2.a.current.k,
    )
    // Groups with children show a trailing indicator.
    if (item.children.isNotEmpty()) {
      Icon(imageVector = ja_2.b(), contentDescription = null, tint = ImisColors.onSurfaceVariant)
    }
  }
  // Emitted after the Row and inset by the same horizontal spacing as the row's content.
  HorizontalDivider(modifier = Modifier.padding(horizontal = ImisDimens.spacingLg))
}
