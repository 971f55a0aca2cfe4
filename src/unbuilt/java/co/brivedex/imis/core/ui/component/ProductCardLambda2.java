/*
 * Captures a quantity stepper's full argument set: two counts, click, increase and decrease
 * handlers, a modifier and two flag words. The stepper can then be recomposed later from just a
 * Composer and change flags. caseIndex 0 targets the cart quantity stepper and any other value
 * targets the product card's stepper, both with the same ordered arguments.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ProductCardLambda2 implements Function2 {

    public final int countA;
    public final int countB;
    public final Function0 onClick;
    public final Function0 onIncrease;
    public final Function0 onDecrease;
    public final Modifier productItem;
    /**
     * Both flag words are forwarded untouched after the modifier. The changed value from Compose
     * is passed separately as the last argument.
     */
    public final int flagsA;
    public final int flagsB;
    public final int caseIndex;

    public ProductCardLambda2(
            int countA,
            int countB,
            Function0 onClick,
            Function0 onIncrease,
            Function0 onDecrease,
            Modifier productItem,
            int flagsA,
            int flagsB,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.countA = countA;
        this.countB = countB;
        this.onClick = onClick;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.productItem = productItem;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                return ImisCartQuantityStepperKt.cartQuantityStepper(this.countA, this.countB, this.onClick, this.onIncrease, this.onDecrease, this.productItem, this.flagsA, this.flagsB, (Composer) composer, (Integer) changed);
            default:
                return ImisProductCardKt.productCardQuantityStepper(this.countA, this.countB, this.onClick, this.onIncrease, this.onDecrease, this.productItem, this.flagsA, this.flagsB, (Composer) composer, (Integer) changed);
        }
    }
}
