/*
 * Holds a raw equality test on packed long values, a lazily cached filled star icon, and text for
 * a corner radius packed into one long.
 */
package app.support;

import graphics.ColorValues;
import graphics.SolidBrush;
import vector.IconBuilder;
import vector.PathCommands;
import vector.VectorDefaults;
import vector.VectorIcon;

public abstract class StarIconKt {
    /**
     * Compares raw bits, so packed floats 0.0 and -0.0 differ, while identical NaN bit patterns
     * are equal.
     */
    public static final boolean areEqualPacked(long first, long second) {
        return first == second;
    }

    public static VectorIcon cachedStarIcon;

    /**
     * Built once from a single closed outline of ten vertices in a 24 by 24 viewport and kept in
     * cachedStarIcon for later calls.
     */
    public static final VectorIcon buildStarIcon() {
        VectorIcon cached = cachedStarIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(ColorValues.black);
        PathCommands path = new PathCommands(0);
        path.moveTo(12.0f, 17.27f);
        path.lineTo(18.18f, 21.0f);
        path.lineToRelative(-1.64f, -7.03f);
        path.lineTo(22.0f, 9.24f);
        path.lineToRelative(-7.19f, -0.61f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(9.19f, 8.63f);
        path.lineTo(2.0f, 9.24f);
        path.lineToRelative(5.46f, 4.73f);
        path.lineTo(5.82f, 21.0f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, brush);
        VectorIcon icon = builder.build();
        cachedStarIcon = icon;
        return icon;
    }

    // The packed value holds the x radius in the high 32 bits and the y radius in the low 32 bits
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 4294967295L);
        // Equal components give the circular form; unequal ones, or a NaN component, which never
        // compares equal, give the elliptical form with both values.
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + FloatFormat.format(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormat.format(Float.intBitsToFloat(xBits)) + ", " + FloatFormat.format(Float.intBitsToFloat(yBits))
                + ")";
    }
}
