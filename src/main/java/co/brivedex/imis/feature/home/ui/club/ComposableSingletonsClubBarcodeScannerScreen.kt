/*
 * Keeps fixed composable lambdas in one object, so each is created once and every read returns the
 * same instance. It holds a back-arrow icon, a white keyboard icon and three texts that load their
 * labels from design-system string resources. None of them captures state, so a caller can pass
 * any of them as slot content, in any order.
 */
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.Color

@Suppress("All")
internal object ComposableSingletonsClubBarcodeScannerScreen {

    /**
     * Icon with no content description, so accessibility services skip it; the vector is the
     * auto-mirrored back arrow.
     */
    internal val `lambda$1228184869`: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }


    /**
     * Keyboard icon drawn at the extra-large icon size, tinted white instead of a theme
     * colour.
     */
    internal val `lambda$2101284363`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Keyboard,
            contentDescription = null,
            modifier = Modifier
                .size(ImisDimens.iconXl),
            tint = Color.White
        )
    }


    /**
     * The RowScope receiver means it fits only slots that lay out their content in a Row, such as
     * Material 3 button content. The label is tinted with the brand colour.
     */
    internal val `lambda$661998462`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.club_scanner_result_confirm),
            color = ImisColors.brand
        )
    }


    /**
     * A plain label with no colour or style overrides, so it takes LocalTextStyle and
     * LocalContentColor from whatever slot hosts it.
     */
    internal val `lambda$-1073534892`: @Composable () -> Unit = {
        Text(
            stringResource(
                R.string.club_scanner_code_label
            )
        )
    }


    /**
     * The title text is also unstyled and gets its look from the hosting slot in the same way.
     */
    internal val `lambda$-1968502331`: @Composable () -> Unit = {
        Text(
            stringResource(
                R.string.club_scanner_title
            )
        )
    }

}
