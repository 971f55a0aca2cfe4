package co.brivedex.imis.feature.home.ui.club

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import app.support.i2_2
import z2.p_2

/**
 * Each member holds one composable lambda that captures nothing, so the same instance is reused on
 * every recomposition instead of being rebuilt.
 */
@Suppress("All")
internal object `ComposableSingletons$ClubBarcodeScannerScreenKt` {

    /**
     * Icon with no content description, so accessibility services skip it; the vector comes from
     * i2_2.a().
     */
    internal val `lambda$1228184869`: @Composable () -> Unit = {
        Icon(imageVector = i2_2.a(), contentDescription = null)
    }


    /**
     * Keyboard icon drawn at the extra-large icon size, tinted with p_2.e instead of a theme
     * colour.
     */
    internal val `lambda$2101284363`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Keyboard,
            contentDescription = null,
            modifier = Modifier
                .size(ImisDimens.iconXl),
            tint = p_2.e
        )
    }


    /**
     * RowScope receiver means this content only fits inside a row-based slot such as a button's
     * content.
     */
    internal val `lambda$661998462`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.club_scanner_result_confirm),
            color = ImisColors.brand
        )
    }


    internal val `lambda$-1073534892`: @Composable () -> Unit = {
        Text(
            stringResource(
                R.string.club_scanner_code_label
            )
        )
    }


    internal val `lambda$-1968502331`: @Composable () -> Unit = {
        Text(
            stringResource(
                R.string.club_scanner_title
            )
        )
    }

}
