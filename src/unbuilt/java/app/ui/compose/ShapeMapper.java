/*
 * Resolves shape tokens to concrete shapes from a ShapeScheme read from a composition local, whose
 * default comes from a DefaultValueLambda. resolveShape looks the scheme up through the current
 * composer and hands it to mapShape. Several tokens reuse a scheme shape with two corners replaced
 * by a zero corner size.
 */
package app.ui.compose;

import kotlin.NoWhenBranchMatchedException;

public abstract class ShapeMapper {
    public static final g2.CompositionLocal localShapes;

    static {
        app.dispatch.DefaultValueLambda defaultShapes = new app.dispatch.DefaultValueLambda(24);
        localShapes = new g2.CompositionLocal(defaultShapes);
    }

    public static final z2.Shape mapShape(ShapeScheme scheme, f2.ShapeToken token) {
        // Dispatch is on the token's ordinal, so reordering ShapeToken constants changes the
        // mapping; any ordinal past 14 throws NoWhenBranchMatchedException.
        switch (token.ordinal()) {
            case 0:
                return scheme.extraExtraLarge;
            case 1:
                return scheme.extraLarge;
            case 2:
                return scheme.extraLargeIncreased;
            case 3:
                return topCorners(scheme.extraLarge);
            case 4:
                return scheme.extraSmall;
            case 5:
                return topCorners(scheme.extraSmall);
            case 6:
                return m1.CircleShapes.CIRCLE;
            case 7:
                return scheme.large;
            case 8: {
                m1.CornerSize zero;
                // Cases 8 and 10 place the zero corner in different argument positions of copy,
                // giving two distinct variants of the large shape.
                return m1.CornerShape.copy(scheme.large, zero = CornerSizes.zero, null, null, zero, 6);
            }
            case 9:
                return scheme.largeIncreased;
            case 10: {
                m1.CornerSize zero;
                return m1.CornerShape.copy(scheme.large, null, zero = CornerSizes.zero, zero, null, 9);
            }
            case 11:
                return topCorners(scheme.large);
            case 12:
                return scheme.medium;
            case 13:
                return z2.RectangleShapes.RECTANGLE;
            case 14:
                return scheme.small;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final z2.Shape resolveShape(f2.ShapeToken token, g2.Composer composer) {
        g2.CompositionLocal local = ShapeMapper.localShapes;
        // The cast assumes the local provides a ShapeScheme; any other value throws
        // ClassCastException here.
        return mapShape((ShapeScheme) ((g2.ComposerImpl) composer).consume(local), token);
    }

    // Copy with the last two corners set to zero.
    public static m1.CornerShape topCorners(m1.CornerShape shape) {
        m1.CornerSize zero;
        return m1.CornerShape.copy(shape, null, null, zero = CornerSizes.zero, zero, 3);
    }
}
