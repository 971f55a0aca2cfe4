/*
 * Captures styling arguments and content for StyledItemContent.render, and replays that call when
 * invoked with a Composer and a boxed Integer, returning Unit.
 */
package app.ui.compose;

import functions.TwoArgFunction;
import graphics.Shape;
import runtime.Composer;
import runtime.ComposerHelpers;
import base.Unit;
import composable.ComposableLambdaImpl;
import modifier.Modifier;

public final class StyledItemLambda implements TwoArgFunction {
    public final float elevation;
    public final long color1;
    public final long color2;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    /**
     * The trailing int is not stored; color1 and color2 keep their argument order.
     */
    public StyledItemLambda(Modifier modifier, long j, long j2, float f, Shape shape, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.color1 = j;
        this.color2 = j2;
        this.elevation = f;
        this.shape = shape;
        this.content = composableLambdaImpl;
    }

    @Override // functions.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The preceding cast only validates obj2; these change flags come from a constant, not
        // from the caller's Integer.
        StyledItemContent.render(this.modifier, this.color1, this.color2, this.elevation, this.shape, this.content, (Composer) obj, ComposerHelpers.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
