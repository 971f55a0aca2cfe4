/*
 * Holds every argument of a SegmentedBar.render call, so the call can be repeated as a
 * two-argument function of Composer and int. Invoking it casts the composer and renders with the
 * stored values.
 */
package app.ui.compose;

import bf.Function0;
import bf.Function1;
import bf.Function2;
import g2.Composer;
import me.Unit;
import s2.Modifier;

public final class ContentLambda4 implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final int steps;
    public final float weight;
    public final Function1 brush;

    public ContentLambda4(Function0 content, Modifier modifier, long startOffset, long endOffset, int steps, float weight, Function1 brush, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.steps = steps;
        this.weight = weight;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flag word is always updateChangedFlags(1). A replay therefore never carries the
        // caller's changed bits from p2.
        int i = g2.b_2.updateChangedFlags(1);
        SegmentedBar.render(this.content, this.modifier, this.startOffset, this.endOffset, this.steps, this.weight, this.brush, composer, i);
        return Unit.INSTANCE;
    }
}
