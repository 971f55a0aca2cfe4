/*
 * Routes one captured colour to one of thirteen icon-drawing composables across the quantity
 * stepper, gift card, product card, variant selection sheet and cart screen. This lets all these
 * small tinted icons share one callback class. The caller fixes the icon by passing caseIndex at
 * construction, and Compose later calls invoke with a Composer and change flags.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function2;

import co.brivedex.imis.feature.cart.ui.CartScreenKt;

import androidx.compose.runtime.Composer;

public final class CartQuantityStepperLambda implements Function2 {

    public final long color;
    public final int caseIndex;

    public CartQuantityStepperLambda(long color, int caseIndex) {
        this.caseIndex = caseIndex;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Indexes 0 to 11 map to fixed icons. 12 and every other value, including negatives, fall
        // to the cart increase icon, so a wrong index draws that icon instead of failing. For
        // example, caseIndex 7 draws the variant sheet's decrease icon in the stored colour.
        switch (this.caseIndex) {
            case 0:
                return ImisCartQuantityStepperKt.stepperDecreaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 1:
                return ImisCartQuantityStepperKt.stepperIncreaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 2:
                return ImisCartQuantityStepperKt.stepperDeleteIcon(this.color, (Composer) composer, (Integer) changed);
            case 3:
                return ImisGiftCardKt.giftCardIcon(this.color, (Composer) composer, (Integer) changed);
            case 4:
                return ImisProductCardKt.addToCartIcon(this.color, (Composer) composer, (Integer) changed);
            case 5:
                return ImisProductCardKt.productDecreaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 6:
                return ImisProductCardKt.productIncreaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 7:
                return ImisVariantSelectionSheetKt.decreaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 8:
                return ImisVariantSelectionSheetKt.increaseIcon(this.color, (Composer) composer, (Integer) changed);
            case 9:
                return ImisVariantSelectionSheetKt.deleteIcon(this.color, (Composer) composer, (Integer) changed);
            case 10:
                return ImisVariantSelectionSheetKt.closeIcon(this.color, (Composer) composer, (Integer) changed);
            case 11:
                return CartScreenKt.cartDecreaseIcon(this.color, (Composer) composer, (Integer) changed);
            default:
                return CartScreenKt.cartIncreaseIcon(this.color, (Composer) composer, (Integer) changed);
        }
    }
}
