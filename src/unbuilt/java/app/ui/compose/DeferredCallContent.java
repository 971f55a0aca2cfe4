/*
 * Stores the four inputs for TimedContent.deferredContent and forwards them with the caller's
 * composer and changedFlags(1) each time it is invoked.
 */
package app.ui.compose;

import base.UnitValue;
import composition.ComposeHost;
import composition.ComposerHelpers;
import functions.NoArgFunction;
import functions.TwoArgFunction;

public final class DeferredCallContent implements TwoArgFunction {
    public final long $delay;
    public final NoArgFunction $onClick;
    public final boolean $enabled;
    public final boolean $visible;

    /**
     * The trailing int is discarded, so the mask sent on is built from 1 regardless of this
     * argument.
     */
    public DeferredCallContent(long j, NoArgFunction function0, boolean z, boolean z2, int i) {
        this.$delay = j;
        this.$onClick = function0;
        this.$enabled = z;
        this.$visible = z2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        TimedContent.deferredContent(this.$delay, this.$onClick, this.$enabled, this.$visible, composer, ComposerHelpers.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
