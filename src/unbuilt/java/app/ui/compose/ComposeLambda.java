/*
 * Restart lambda that reruns SheetHelper.renderSheetBody with the captured start and end colors,
 * enabled flag, shape content and changed flags each time the composer recomposes this scope.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerHelpers;

public final class ComposeLambda implements Function2 {
    public final long startColor;
    public final long endColor;
    public final boolean enabled;
    public final ComposableLambdaImpl shape;
    public final int changed;

    public ComposeLambda(long j, long j2, boolean z, ComposableLambdaImpl composableLambda, int i) {
        this.startColor = j;
        this.endColor = j2;
        this.enabled = z;
        this.shape = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The captured flags get bit 1 set and pass through
        // updateChangedFlags, so the rerun uses the stored state instead of the caller's.
        SheetHelper.renderSheetBody(this.startColor, this.endColor, this.enabled, this.shape, composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
