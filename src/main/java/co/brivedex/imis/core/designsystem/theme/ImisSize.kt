/*
 * Exposes role-named sizes as composable getters that resolve dimension resources at each read, so
 * values follow the current configuration.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import co.brivedex.imis.core.designsystem.R

/**
 * Role-named sizes read from the same dimension resources as [ImisDimens].
 */
object ImisSize {

    // A fully rounded corner: the pill radius.
    val radiusFull: Dp @Composable get() {
        return dimensionResource(R.dimen.radius_pill)
    }

    // An icon inside an action button.
    val iconAction: Dp @Composable get() {
        // Reads the medium icon size anew at every access.
        return dimensionResource(R.dimen.icon_md)
    }
}
