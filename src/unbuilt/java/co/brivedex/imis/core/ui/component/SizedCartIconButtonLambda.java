/*
 * Holds everything a clickable cart icon button needs: icon resource, click handler, modifier, two
 * colours, width and height. It replays these into the primary or the secondary clickable button
 * composable when Compose invokes it with a Composer and change flags.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SizedCartIconButtonLambda implements Function2 {

    public final int caseIndex;
    public final int iconRes;
    public final Function0 onClick;
    public final Modifier cartItem;
    public final long colorA;
    public final long colorB;
    public final int widthDp;
    public final int heightDp;

    public SizedCartIconButtonLambda(
            int iconRes,
            Function0 onClick,
            Modifier cartItem,
            long colorA,
            long colorB,
            int widthDp,
            int heightDp,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.cartItem = cartItem;
        this.colorA = colorA;
        this.colorB = colorB;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only caseIndex 0 gives the primary button, and all other values give the secondary one.
        // Both receive the same arguments in the same order, with onClick placed between the icon
        // resource and the modifier.
        switch (this.caseIndex) {
            case 0:
                return ImisCartIconButtonKt.primaryClickableIconButton(this.iconRes, this.onClick, this.cartItem, this.colorA, this.colorB, this.widthDp, this.heightDp, (Composer) composer, (Integer) changed);
            default:
                return ImisCartIconButtonKt.secondaryClickableIconButton(this.iconRes, this.onClick, this.cartItem, this.colorA, this.colorB, this.widthDp, this.heightDp, (Composer) composer, (Integer) changed);
        }
    }
}
