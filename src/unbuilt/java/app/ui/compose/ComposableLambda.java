/*
 * Adapts a two-argument composable content function to a three-argument scoped slot. Index 0
 * serves a layout scope and calls the content directly. Any other index serves a sheet scope and
 * routes the content through SheetHelper.invokeSheet. Both paths pass flags 0 and skip the body
 * when the composer allows it.
 */
package app.ui.compose;

import app.dispatch2.LayoutScope;
import effects.SheetScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ComposableLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the layout-scope path, and every other value takes the
     * sheet-scope path.
     */
    public final int index;
    public final Function2 content;

    public ComposableLambda(int i, Function2 function2) {
        this.index = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                boolean z = false;
                // After masking with 17, the value 16 is the pattern that allows skipping. For
                // example, i=16 gives z=false, while i=17 gives 17 != 16, so z=true and the body
                // runs.
                if ((i & 17) != 16) {
                    z = true;
                }
                ComposerImpl $composer = (ComposerImpl) composer;
                if ($composer.shouldExecute(i & 1, z)) {
                    this.content.invoke($composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                boolean z2 = false;
                // Same test as in the layout path, applied to the sheet path's flags.
                if ((i2 & 17) != 16) {
                    z2 = true;
                }
                ComposerImpl $composer2 = (ComposerImpl) composer2;
                if ($composer2.shouldExecute(i2 & 1, z2)) {
                    SheetHelper.invokeSheet(this.content, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
