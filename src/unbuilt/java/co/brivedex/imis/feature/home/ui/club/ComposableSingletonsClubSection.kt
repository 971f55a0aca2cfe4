/*
 * Holds two club-section composable lambdas, each created once in this object. The first is an
 * icon from m1_2.e(), drawn muted inside a Box. The second is Row content that pairs a
 * brand-coloured scan label with a QR scanner icon.
 */
package co.brivedex.imis.feature.home.ui.club

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.xc_2
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.designsystem.theme.ImisColors
import co.brivedex.imis.core.designsystem.theme.ImisDimens
import app.support.m1_2

@Suppress("All")
internal object `ComposableSingletons$ClubSectionKt` {

    /**
     * With propagateMinConstraints set to false, the icon keeps its own size instead of being
     * stretched to the Box's minimum constraints.
     */
    internal val `lambda$1668160941`: @Composable () -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = s2.c_2.W,
            propagateMinConstraints = false
        ) {
            // The icon uses the muted body-text tint at the extra-large size. It has no content
            // description, so accessibility services skip it.
            Icon(
                imageVector = m1_2.e(),
                contentDescription = null,
                modifier = Modifier
                    .size(ImisDimens.iconXl),
                tint = ImisColors.textBodyMuted
            )
        }
    }

    /**
     * Places the label, a spacingSm gap and a medium icon in the hosting Row. Both the label and
     * the icon use the brand colour.
     */
    internal val `lambda$1795313018`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.club_scan_barcode),
            color = ImisColors.brand,
            style = xc_2.a.current.k
        )

        Spacer(modifier = Modifier.size(ImisDimens.spacingSm))
        Icon(
            tint = ImisColors.brand,
            modifier = Modifier.size(ImisDimens.iconMd),
            contentDescription = null,
            imageVector = Icons.Filled.QrCodeScanner,
        )
    }

}
