/*
 * Two shared three-argument lambdas, chosen by id. Id 0 (CONTENT_SLOT) is a composable body that
 * shows a ComparableValue through ValueDisplay.render, or skips, depending on the changed-flag
 * bits. Id 1 (OVERLAY_SLOT) unwraps two long values and calls DrawScope.o with them and with half
 * of PanelComposables.contentPadding as converted by drawScope.a0.
 */
package app.ui.compose;

import b3.DrawScope;
import bf.Function3;
import g2.Composer;
import g2.ComposerImpl;
import me.Unit;

public final class ComposableSlot implements Function3 {
    public static final ComposableSlot CONTENT_SLOT = new ComposableSlot(0);
    public static final ComposableSlot OVERLAY_SLOT = new ComposableSlot(1);
    public final int id;

    public ComposableSlot(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int i2 = 2;
        switch (i) {
            case 0:
                ComparableValue comparableValue = (ComparableValue) p1;
                Composer composer2 = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                // When bits 2 and 4 (mask 6) are both clear, the caller has not said whether the
                // value changed. The composer is then asked: 4 if it changed, 2 if not, and the
                // answer is OR'd in. For example, flags 1 with a changed value become 5.
                if ((intValue & 6) == 0) {
                    if (((ComposerImpl) composer2).changed(comparableValue)) {
                        i2 = 4;
                    }
                    intValue = i2 | intValue;
                }
                boolean z = true;
                // z is false only when bit 0 is clear and bits 2 and 16 are set (for example flags
                // 18). In that case shouldExecute may choose to skip.
                if ((intValue & 19) == 18) {
                    z = false;
                }
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i3, z)) {
                    // Only the bits under mask 14 are forwarded. Every other parameter is fixed at
                    // null or 0L.
                    ValueDisplay.render(comparableValue, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, intValue & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;

            default:
                DrawScope drawScope = (DrawScope) p1;
                // Both wrapped arguments are reduced to their raw long field a. The third
                // argument's long (j2) goes to DrawScope.o before the second's (j).
                long j = ((y2.a_2) p2).a;
                long j2 = ((z2.p_2) p3).a;
                PanelComposables panelComposables = PanelComposables.instance;
                DrawScope.o(drawScope, j2, drawScope.a0(PanelComposables.contentPadding) / 2.0f, j, null, 120);
                return unit;
        }
    }
}
