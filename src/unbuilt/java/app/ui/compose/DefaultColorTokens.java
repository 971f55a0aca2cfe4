/*
 * Exposes fixed style tokens from ColorTokenTable under named constants, read once when the class
 * loads, and checks a percentage constant during that same initialization.
 */
package app.ui.compose;

import checks.Checks;
import styling.BaseStyleToken;
import styling.StyleToken;
import tokens.ColorTokenTable;

public abstract class DefaultColorTokens {
    public static final StyleToken onSurfaceColor = ColorTokenTable.ON_SURFACE;
    public static final StyleToken surfaceColor = ColorTokenTable.SURFACE;
    public static final StyleToken primaryColor = ColorTokenTable.PRIMARY;
    public static final StyleToken secondaryColor = ColorTokenTable.SECONDARY;
    public static final StyleToken tertiaryColor = ColorTokenTable.TERTIARY;
    public static final StyleToken errorColor = ColorTokenTable.ERROR;
    public static final StyleToken outlineColor = ColorTokenTable.OUTLINE;
    public static final StyleToken backgroundColor = ColorTokenTable.BACKGROUND;
    public static final BaseStyleToken shapeToken = ColorTokenTable.SHAPE;

    static {
        // With the constant at 100 the range check passes; a value outside [0, 100] would make
        // Checks.throwIllegalArgument run during static initialization and fail class loading.
        float percent = 100;
        if (percent < 0.0f || percent > 100.0f) {
            Checks.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
