/*
 * Captures the arguments of a button-style call in fields and, on invoke, replays them together
 * with the two call arguments to one of three static functions chosen by switchCase. Each
 * constructor hard-codes its own switchCase, so the constructor used decides which function later
 * runs. Fields are shared across cases with different meanings: text holds a String label in cases
 * 0 and 1 but a Float in the default case, and navigator holds an s2.r_2 in cases 0 and 1 but an
 * a_2 in the default case.
 */
package co.brivedex.imis.core.ui.component;

import bf.a_2;
import bf.e_2;

import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

import g2.n_2;

// Restart lambda for button-like composables; switchCase selects which one is re-invoked.
public final class PrimaryButtonLambda implements e_2 {

    public final int switchCase;
    public final Object text;
    public final Object navigator;
    public final boolean enabled;
    public final boolean loading;
    public final int changedBits;
    public final a_2 onClick;
    public final int defaultBits;

    /**
     * Sets switchCase 2, so the Float and the second a_2 land in text and navigator, where only
     * the default branch reads them back with matching casts.
     */
    public PrimaryButtonLambda(int changed, Float value, boolean enabled, boolean loading, a_2 onClick, a_2 navigator, int defaults) {
        this.switchCase = 2;
        this.changedBits = changed;
        this.text = value;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.navigator = navigator;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                {
                    String label = (String) this.text;
                    s2.r_2 modifier = (s2.r_2) this.navigator;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return PrimaryButtonKt.rerunPrimaryButton(label, this.onClick, modifier, this.enabled, this.loading, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 1:
                {
                    String label = (String) this.text;
                    s2.r_2 modifier = (s2.r_2) this.navigator;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ProductDetailScreenKt.varietyChipContent(label, this.onClick, modifier, this.enabled, this.loading, this.changedBits, this.defaultBits, composer, intValue);
                }
            default:
                {
                    Float value = (Float) this.text;
                    a_2 action = (a_2) this.navigator;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Here changedBits goes first and the stored Float second, an argument order
                    // that differs from the other two branches.
                    return MarketDetailRouteKt.detailToolbarActions(this.changedBits, value, this.enabled, this.loading, this.onClick, action, this.defaultBits, composer, intValue);
                }
        }
    }

    public PrimaryButtonLambda(String label, a_2 onClick, s2.r_2 modifier, boolean enabled, boolean loading, int changed, int defaults) {
        this.switchCase = 0;
        this.text = label;
        this.onClick = onClick;
        this.navigator = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Holds the same fields as the case 0 constructor but takes enabled and loading ahead of the
     * callback; it selects case 1 and the variety chip content.
     */
    public PrimaryButtonLambda(String label, boolean enabled, boolean loading, a_2 onClick, s2.r_2 modifier, int changed, int defaults) {
        this.switchCase = 1;
        this.text = label;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.navigator = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }
}
