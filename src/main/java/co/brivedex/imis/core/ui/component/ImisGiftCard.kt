package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianNumberString

/**
 * A club gift: its image, title, the credit it costs and an optional description line. A fixed
 * [width] suits horizontal rows; without one the card fills its grid cell.
 */
@Composable
fun ImisGiftCard(
    title: String,
    imageUrl: String?,
    creditRequired: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    imageHeight: Dp = ImisDimens.homeProductImageHeight,
    description: String? = null,
) {
    val sizeModifier = if (width != null) modifier.width(width) else modifier.fillMaxWidth()
    Card(
        onClick = onClick,
        modifier = sizeModifier,
        colors = CardDefaults.cardColors(containerColor = ImisColors.surfaceWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = ImisDimens.spacingXs),
    ) {
        ImisAsyncImage(
            url = imageUrl,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight),
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(ImisDimens.spacingSm)) {
            // Two lines are kept even for short titles so cards in a row line up.
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    color = ImisColors.textBodyMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Text(
                text = stringResource(R.string.gift_credit_required, creditRequired.toPersianNumberString()),
                modifier = Modifier.padding(top = ImisDimens.spacingXs),
                color = ImisColors.brandGreen,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
