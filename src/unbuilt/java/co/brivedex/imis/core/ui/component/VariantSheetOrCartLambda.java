/*
 * Stores a float, a modifier and two ints, and draws a divider through Compose. The divider goes
 * either in the variant selection sheet or on the cart screen, depending on caseIndex.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function2;

import co.brivedex.imis.feature.cart.ui.CartScreenKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class VariantSheetOrCartLambda implements Function2 {

    public final int caseIndex;
    public final float weight;
    public final Modifier variantItem;
    public final int paddingA;
    public final int paddingB;

    public VariantSheetOrCartLambda(
            float weight,
            Modifier variantItem,
            int paddingA,
            int paddingB,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.weight = weight;
        this.variantItem = variantItem;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both divider functions take the arguments in the same order, so only caseIndex tells
        // them apart. 0 means the sheet and any other value means the cart screen.
        switch (this.caseIndex) {
            case 0:
                return ImisVariantSelectionSheetKt.sheetDivider(this.weight, this.variantItem, this.paddingA, this.paddingB, (Composer) composer, (Integer) changed);
            default:
                return CartScreenKt.cartDivider(this.weight, this.variantItem, this.paddingA, this.paddingB, (Composer) composer, (Integer) changed);
        }
    }
}
