/*
 * Captures the preorder button's arguments so that invoke can pass them, with the Composer and
 * flag word it receives, to preorderIncrementButton.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.TwoArgFunction;

import runtime.Composer;

// Recomposition lambda for the preorder increment button.
public final class ProductDetailFlagLambda implements TwoArgFunction {
    public final boolean enabled;
    public final int count;
    public final int changed;

    /**
     * The parameter order is count then enabled, while the call in invoke passes enabled first.
     */
    public ProductDetailFlagLambda(int count, boolean enabled, int changed) {
        this.enabled = enabled;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        return ProductDetailScreenKt.preorderIncrementButton(
                enabled, count, changed, composer, flags);
    }
}
