/*
 * Captures a click handler, two counts, a colour and increase and decrease handlers, so one
 * Compose content callback can serve two components. caseIndex 0 hands these values to the cart
 * quantity stepper's content, and any other value hands them to the product card's stepper
 * content.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CartQuantityLambda implements Function2 {

    public final Function0 onClick;
    public final int countA;
    public final int countB;
    public final long color;
    public final Function0 onIncrease;
    public final Function0 onDecrease;
    public final int caseIndex;

    public CartQuantityLambda(
            Function0 onClick,
            int countA,
            int countB,
            long color,
            Function0 onIncrease,
            Function0 onDecrease,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.countA = countA;
        this.countB = countB;
        this.color = color;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both targets take the same arguments in the same order, so caseIndex alone decides which
        // component receives them. The three Function0 handlers are passed through unchanged.
        switch (this.caseIndex) {
            case 0:
                return ImisCartQuantityStepperKt.quantityStepperContent(this.onClick, this.countA, this.countB, this.color, this.onIncrease, this.onDecrease, (Composer) composer, (Integer) changed);
            default:
                return ImisProductCardKt.productCardStepperContent(this.onClick, this.countA, this.countB, this.color, this.onIncrease, this.onDecrease, (Composer) composer, (Integer) changed);
        }
    }
}
