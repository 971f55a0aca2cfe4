/*
 * Supplies shared stroke and spacing constants read from the theme. drawSegment places a small
 * marker against the right edge of the current draw area, using the float-pair packing where x
 * sits in the high 32 bits of a long and y in the low 32.
 */
package app.ui.compose;

import drawing.DrawScope;
import theme.ThemeDimens;
import theme.ThemeStrokes;

public abstract class DrawingHelper {
    public static final float padding = ThemeDimens.defaultPadding;
    public static final int cap = 1;
    public static final int join = 1;
    public static final float dashLength = ThemeStrokes.defaultDashLength;
    public static final float dashGap = ThemeStrokes.defaultDashGap;
    public static final float strokeWidth = ThemeDimens.defaultStrokeWidth;

    // Draws a circle (i == 1) or a square of side f near the right edge, vertically centred and inset by f2.
    public static final void drawSegment(DrawScope drawScope, int i, long j, float f, float f2) {
        if (i == 1) {
            float f3 = f / 2.0f;
            // For a 100 by 40 area with f 10 and f2 4, the circle gets radius 5 and is centred at
            // (91, 20).
            float fIntBitsToFloat = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - f3) - f2;
            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
            DrawScope.drawCircle$default(drawScope, j, f3, ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), null, 120);
        } else {
            // With the same area and sizes, the square's top-left is (86, 15). Both halves of the
            // size long hold f, so the square is 10 by 10.
            float fIntBitsToFloat3 = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - f) - f2;
            float fIntBitsToFloat4 = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - f) / 2.0f;
            DrawScope.drawRect$default(drawScope, j, (Float.floatToRawIntBits(fIntBitsToFloat4) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat3) << 32), ((long) Float.floatToRawIntBits(f) << 32) | (4294967295L & Float.floatToRawIntBits(f)), 0.0f, 120);
        }
    }
}
