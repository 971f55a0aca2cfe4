/*
 * Defers a composable call until it is invoked. The chosen constructor stores the arguments and
 * fixes kind. Later, invoke casts its two parameters to a Composer and an Integer flag word and
 * forwards everything to either the product purchase details or the wallet balance card.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.TwoArgFunction;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import runtime.Composer;

import modifier.Modifier;

// Recomposition lambda; kind 0 holds a product, kind 1 a wallet label.
public final class ProductDetailContentLambda implements TwoArgFunction {
    /**
     * Set only by the constructor, so it always matches the runtime type held in value.
     */
    public final int kind;
    public final int changed;
    public final int defaults;
    public final long amount;
    public final Modifier modifier;
    /**
     * Holds a Product for kind 0 or a String label for kind 1, and invoke casts it without
     * checking.
     */
    public final Object value;

    /**
     * The overloads differ in whether the long or the object comes first, so the argument types
     * alone pick the kind.
     */
    public ProductDetailContentLambda(
            long amount, String label, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.amount = amount;
        this.value = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ProductDetailContentLambda(
            Product product, long amount, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.value = product;
        this.amount = amount;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Product product = (Product) value;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int flags = (Integer) obj2;
                return ProductDetailScreenKt.productPurchaseDetails(
                        product,
                        amount,
                        modifier,
                        changed,
                        defaults,
                        composer,
                        flags);
            // Reached for kind 1, since no constructor sets any other value.
            default:
                String label = (String) value;
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                return WalletScreenKt.balanceCardContent(
                      amount,
                      label,
                      modifier,
                      changed,
                      defaults,
                      composer2,
                      flags2);
        }
    }
}
