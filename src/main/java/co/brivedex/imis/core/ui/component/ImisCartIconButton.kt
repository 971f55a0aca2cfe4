/*
 * Compose icon buttons for the cart and for notifications, each placing an outlined icon inside a
 * BadgedBox whose badge slot is filled by ImisCountBadge with the caller's count and badge colour.
 * ImisCountBadge draws nothing for counts of zero or below. Otherwise it formats the count with
 * toPersianNumberString and draws the text centred in a filled circle. The circle's size is picked
 * by badgeSizeFor from the length of that formatted text.
 */
package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import co.brivedex.imis.core.ui.util.toPersianNumberString

@Composable
fun ImisCartIconButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = ImisColors.brand,
    badgeColor: Color = ImisColors.brandOrange,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The badge lambda always runs, but ImisCountBadge may emit nothing, leaving only the icon
        // visible.
        BadgedBox(
            badge = { ImisCountBadge(count = count, backgroundColor = badgeColor) },
        ) {
            Icon(
                imageVector = Icons.Outlined.ShoppingCart,
                contentDescription = stringResource(R.string.common_cart),
                tint = iconTint,
            )
        }
    }
}

@Composable
fun ImisCountBadge(
    count: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ImisColors.brandOrange,
    textColor: Color = ImisColors.surfaceWhite,
) {
    // Returning before any layout means zero or negative counts produce no badge node at all, so
    // no empty circle is drawn.
    if (count <= 0) return
    // The formatted string, not the raw count, drives both the displayed text and the circle size
    // below.
    val text = count.toPersianNumberString()
    // The size is applied before clip and background, so the circle fills exactly the box chosen
    // for the text length.
    Box(
        modifier = modifier
            .size(badgeSizeFor(text))
            .clip(CircleShape)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun ImisNotificationIconButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = ImisColors.brand,
    badgeColor: Color = ImisColors.brandOrange,
) {
    // Same structure as the cart button; only the icon and its content description differ.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        BadgedBox(
            badge = { ImisCountBadge(count = count, backgroundColor = badgeColor) },
        ) {
            Icon(
                imageVector = Icons.Outlined.Notifications,
                contentDescription = stringResource(R.string.common_notifications),
                tint = iconTint,
            )
        }
    }
}

// Badge grows with the number of digits shown.
@Composable
private fun badgeSizeFor(text: String) = when (text.length) {
    // Length counts characters of the formatted string; e.g. a two-character result such as for 42
    // maps to spacing22, and anything of four or more characters falls to iconButtonMd.
    1 -> ImisDimens.iconMd
    2 -> ImisDimens.spacing22
    3 -> ImisDimens.icon2xl
    else -> ImisDimens.iconButtonMd
}
