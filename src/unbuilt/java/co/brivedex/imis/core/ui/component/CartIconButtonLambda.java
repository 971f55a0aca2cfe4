/*
 * Captures a cart icon button's inputs (icon resource, modifier, two colours, width and height).
 * Compose can then invoke the button content later with only a Composer and change flags.
 * caseIndex decides whether the primary or the secondary button content renders these stored
 * values.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CartIconButtonLambda implements Function2 {

    public final int caseIndex;
    public final int iconRes;
    public final Modifier cartItem;
    public final long colorA;
    public final long colorB;
    public final int widthDp;
    public final int heightDp;

    public CartIconButtonLambda(
            int iconRes,
            Modifier cartItem,
            long colorA,
            long colorB,
            int widthDp,
            int heightDp,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.iconRes = iconRes;
        this.cartItem = cartItem;
        this.colorA = colorA;
        this.colorB = colorB;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 selects the primary content. Any other index renders the secondary content with
        // the same captured values, so a new variant needs its own case above the default.
        switch (this.caseIndex) {
            case 0:
                return ImisCartIconButtonKt.primaryIconButtonContent(this.iconRes, this.cartItem, this.colorA, this.colorB, this.widthDp, this.heightDp, (Composer) composer, (Integer) changed);
            default:
                return ImisCartIconButtonKt.secondaryIconButtonContent(this.iconRes, this.cartItem, this.colorA, this.colorB, this.widthDp, this.heightDp, (Composer) composer, (Integer) changed);
        }
    }
}
