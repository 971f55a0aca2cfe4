/*
 * Carries just a colour into a scoped three-argument Compose callback that draws a tinted icon
 * inside the caller's content scope. caseIndex chooses the primary or the secondary tint function.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function3;

import e1.p_2;

import androidx.compose.runtime.Composer;

public final class CartIconPairLambda implements Function3 {

    public final long color;
    public final int caseIndex;

    public CartIconPairLambda(long color, int caseIndex) {
        this.caseIndex = caseIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        // All indexes other than 0 go to the secondary tinted icon.
        switch (this.caseIndex) {
            case 0:
                return ImisCartIconButtonKt.primaryTintedIcon(this.color, (p_2) contentScope, (Composer) composer, (Integer) changed);
            default:
                return ImisCartIconButtonKt.secondaryTintedIcon(this.color, (p_2) contentScope, (Composer) composer, (Integer) changed);
        }
    }
}
