/*
 * Captures the arguments of a sheet content call and, when invoked with a composer, either renders
 * it or skips the group. Rendering reads two range states from sheetState and wraps modifier with
 * a RangeLayout built from them and expanded. It then passes the wrapped modifier, along with the
 * stored styling values, to SheetContentKt.sheetContent.
 */
package app.ui.compose;

public final class SheetContentLambda2 implements functions.TwoArgFunction {

    public final androidx.compose.material3.a_2 sheetState;
    public final ui.Modifier modifier;
    public final boolean expanded;
    public final animation.SheetColors colors;
    public final runtime.ContextMenuState shapes;
    public final windowinsets.SheetInsets insets;
    public final graphics.AsyncImageModel content;
    public final long minHeight;
    public final float topPadding;
    public final float bottomPadding;
    public final composables.ComposableLambdaImpl textStyle;

    public SheetContentLambda2(androidx.compose.material3.a_2 sheetState,
            ui.Modifier modifier, boolean expanded, animation.SheetColors colors, runtime.ContextMenuState shapes,
            windowinsets.SheetInsets insets, graphics.AsyncImageModel content, long minHeight,
            float topPadding, float bottomPadding, composables.ComposableLambdaImpl textStyle) {
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.expanded = expanded;
        this.colors = colors;
        this.shapes = shapes;
        this.insets = insets;
        this.content = content;
        this.minHeight = minHeight;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        runtime.Composer comp = (runtime.Composer) arg0;
        int intValue = ((Number) arg1).intValue();
        // shouldRun is false only when the low two bits equal exactly 2. For example, 2 gives
        // false, while 0 and 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        runtime.ComposerImpl impl = (runtime.ComposerImpl) comp;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // sheetState must be a RangeHolder at runtime, or this cast throws ClassCastException.
            RangeHolder rangeHolder = (RangeHolder) sheetState;
            runtime.MapLayerState startState = rangeHolder.startState;
            runtime.MapLayerState endState = rangeHolder.endState;
            RangeLayout rangeLayout = new RangeLayout(
                    expanded, startState, endState);
            // This local named content is the wrapped modifier, and the image model field is
            // reached as this.content below.
            ui.Modifier content = androidx.compose.ui.layout.a_2.b(
                    modifier, rangeLayout);
            composables.ComposableLambdaImpl textStyle = this.textStyle;
            SheetContentKt.sheetContent(
                    content, colors, shapes, insets, this.content,
                    minHeight, topPadding, bottomPadding, textStyle, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        return lang.Unit.INSTANCE;
    }
}
