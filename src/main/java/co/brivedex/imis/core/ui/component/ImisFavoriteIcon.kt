package co.brivedex.imis.core.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens

/**
 * Favorite toggle icon using the imis favorite drawables.
 */

    /**
     * Draws the filled favorite drawable when isFavorite is true and the bordered one otherwise,
     * tinted with activeTint or inactiveTint.
     */
    @Composable
    fun ImisFavoriteIcon(
        isFavorite: Boolean,
        modifier: Modifier = Modifier,
        // Defaults come from the theme: the common_favorite string, BrandOrange, TextBodyMuted
        // and IconMd.
        contentDescription: String? = stringResource(R.string.common_favorite),
        activeTint: Color = ImisColors.brandOrange,
        inactiveTint: Color = ImisColors.textBodyMuted,
        size: Dp = ImisDimens.iconMd,
    ) {
            // The drawable is picked on every composition, so flipping isFavorite switches the
            // icon right away.
            val painter = painterResource(if (isFavorite) R.drawable.ic_favorites else R.drawable.ic_favorites_border)
            val tint = if (isFavorite) activeTint else inactiveTint
            Icon(painter, contentDescription, modifier.size(size), tint)
    }
