/*
 * Captures the arguments of a ProgressIndicators.indicator call so the call can be rerun as a
 * composable two-argument function; each invocation passes the stored modifier, colours, shape
 * type and width with the current composer.
 */
package app.ui.compose;

public final class BorderDrawLambda implements bf.TwoArgFunction {
    public final s2.Modifier modifier;
    public final long fillColor;
    public final long borderColor;
    public final int shapeType;
    public final float width;

    public BorderDrawLambda(s2.Modifier modifier, long fillColor, long borderColor, int shapeType, float width, int unusedFlags) {
        this.modifier = modifier;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.shapeType = shapeType;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        g2.Composer currentComposer = (g2.Composer) composer;
        ((Integer) obj).getClass();
        // The changed mask comes from the constant 7, not from the second argument, which is only
        // cast to Integer; null or a non-Integer there throws.
        int changed = g2.ComposerHelpers.updateChangedFlags(7);
        ProgressIndicators.indicator(this.modifier, this.fillColor, this.borderColor, this.shapeType, this.width, currentComposer, changed);
        return me.Unit.INSTANCE;
    }
}
