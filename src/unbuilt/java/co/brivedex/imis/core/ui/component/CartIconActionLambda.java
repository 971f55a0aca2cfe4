/*
 * Bundles an icon resource and a colour into a three-argument Compose callback. When Compose calls
 * it with a content scope, a Composer and change flags, it forwards them to one of two
 * icon-content functions, chosen by caseIndex.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function3;

import e1.p_2;

import androidx.compose.runtime.Composer;

public final class CartIconActionLambda implements Function3 {

    public final int iconRes;
    public final long color;
    public final int caseIndex;

    public CartIconActionLambda(int iconRes, int caseIndex, long color) {
        this.caseIndex = caseIndex;
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        // Only 0 picks the primary variant. Every other value, negatives included, falls through
        // to the secondary one.
        switch (this.caseIndex) {
            case 0:
                return ImisCartIconButtonKt.primaryIconScopeContent(this.iconRes, this.color, (p_2) contentScope, (Composer) composer, (Integer) changed);
            default:
                return ImisCartIconButtonKt.secondaryIconScopeContent(this.iconRes, this.color, (p_2) contentScope, (Composer) composer, (Integer) changed);
        }
    }
}
