/*
 * Draws a background described by a spec as a restartable composable. The spec's shape, color,
 * border color and border width go to Surfaces.surface. Its content is a composable lambda built
 * from the same spec. A recompose scope is then registered so that the call can run again later.
 */
package app.ui.compose;

import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

public final class BackgroundBox {
    /**
     * Single shared instance. drawBackground uses it as the receiver that the restart lambda
     * captures.
     */
    public static final BackgroundBox Instance = new BackgroundBox();

    public final void drawBackground(BackgroundSpec spec, Composer composer, int i) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(882141204);
        // Bit value 4 marks the spec as changed and 2 as unchanged, and it is ORed into the
        // caller's flags. For example, i=0 with an unchanged spec gives i2=2, so (i2 & 3) == 2 and
        // skipping becomes allowed.
        int i2 = ($composer.changed(spec) ? 4 : 2) | i;
        // Skip the body when the spec is unchanged and skipping is allowed
        if ($composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            long j = spec.color;
            long j2 = spec.borderColor;
            float f = spec.borderWidth;
            Surfaces.surface(spec.shape, null, j, j2, f, 0.0f, null, ComposableLambdas.composableLambda(1991263321, new BackgroundContentLambda(2, spec), $composer), $composer, 12582912, 98);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this call with the caller's original flags i, not i2, and
            // with the same spec.
            endRestartGroup.block = new ComposeLambdaDispatcher(i, 1, this, spec);
        }
    }
}
