package co.brivedex.imis.core.designsystem.theme;

import material.ShapeScheme;

import runtime.Composer;

import shape.ShapeSpec;

public final class ShapeKt {
    /**
     * This builds the theme's shape scheme, with rounded corners taken from the five shape
     * dimensions in ImisDimens.
     */
    public static final ShapeScheme imisShapes(Composer $composer, int $changed) {
        ImisDimens dimens = ImisDimens.INSTANCE;
        // The arguments go from extra small to extra large in the order of the constructor's
        // parameters. Swapping any two of them swaps those slots in the scheme.
        return new ShapeScheme(ShapeSpec.rounded(dimens.getShapeExtraSmall($composer, 6)),
                ShapeSpec.rounded(dimens.getShapeSmall($composer, 6)),
                ShapeSpec.rounded(dimens.getShapeMedium($composer, 6)),
                ShapeSpec.rounded(dimens.getShapeLarge($composer, 6)),
                ShapeSpec.rounded(dimens.getShapeExtraLarge($composer, 6)));
    }
}
