/*
 * Maps five corner radii onto Material 3's shape slots, building a new Shapes value on every call
 * for the theme to install.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

    /**
     * This builds the theme's shape scheme, with rounded corners taken from the five shape
     * dimensions in ImisDimens.
     */
    @Composable
    fun imisShapes(): Shapes {
        // Each one-argument RoundedCornerShape rounds all four corners equally, so a slot's radius
        // is exactly the matching dimension.
        val dimens = ImisDimens
        // The arguments go from extra small to extra large in the order of the constructor's
        // parameters. Swapping any two of them swaps those slots in the scheme.
        return Shapes(RoundedCornerShape(dimens.shapeExtraSmall),
                RoundedCornerShape(dimens.shapeSmall),
                RoundedCornerShape(dimens.shapeMedium),
                RoundedCornerShape(dimens.shapeLarge),
                RoundedCornerShape(dimens.shapeExtraLarge))
    }
