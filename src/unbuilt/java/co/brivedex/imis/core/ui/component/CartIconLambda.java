/*
 * Holds an icon resource and two colours. When invoked with a Composer and change flags, it draws
 * the primary or the secondary cart icon, depending on caseIndex.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CartIconLambda implements Function2 {

    public final int caseIndex;
    public final int iconRes;
    public final long colorA;
    public final long colorB;

    public CartIconLambda(int iconRes, int caseIndex, long colorA, long colorB) {
        this.caseIndex = caseIndex;
        this.iconRes = iconRes;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Index 0 is primary and every other value is secondary. The changed argument must be an
        // Integer or null, or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ImisCartIconButtonKt.primaryIconContent(this.iconRes, this.colorA, this.colorB, (Composer) composer, (Integer) changed);
            default:
                return ImisCartIconButtonKt.secondaryIconContent(this.iconRes, this.colorA, this.colorB, (Composer) composer, (Integer) changed);
        }
    }
}
