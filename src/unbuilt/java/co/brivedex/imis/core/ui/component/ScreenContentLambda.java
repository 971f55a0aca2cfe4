/*
 * Dispatches an invoke call to one of five functions that each take a string, an a_2 value, an
 * s2.r_2 modifier and two ints, followed by the two invoke arguments. The constructor fixes those
 * five values and the kind, so across calls only the n_2 and integer arguments change.
 */
package co.brivedex.imis.core.ui.component;

import bf.a_2;
import bf.e_2;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;

import g2.n_2;

public final class ScreenContentLambda implements e_2 {
    public final int kind;
    public final String text;
    /**
     * This class only passes the action through to the selected target; it never invokes it
     * itself.
     */
    public final a_2 action;
    public final s2.r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Kind comes last, and the other five parameters are in the exact order the targets receive
     * them.
     */
    public ScreenContentLambda(String text, a_2 action, s2.r_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        // Kinds 0 to 3 each map to their own target, while kind 4 and any other value reach
        // maintenanceScreen. For example, kind 3 calls startupErrorScreen and kind 7 calls
        // maintenanceScreen.
        switch (this.kind) {
            case 0:
                {
                    // The second argument is unboxed from Integer, so a value of another type
                    // throws ClassCastException and null throws NullPointerException.
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return ErrorViewKt.errorViewRecompose(this.text, this.action, this.modifier, this.changed, this.defaults, composer, force);
                }
            case 1:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return CheckoutScreenKt.navigableRowContent(this.text, this.action, this.modifier, this.changed, this.defaults, composer, force);
                }
            case 2:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return ProductDetailScreenKt.productNavRow(this.text, this.action, this.modifier, this.changed, this.defaults, composer, force);
                }
            case 3:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return StartupScreenKt.startupErrorScreen(this.text, this.action, this.modifier, this.changed, this.defaults, composer, force);
                }
            default:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return StartupScreenKt.maintenanceScreen(this.text, this.action, this.modifier, this.changed, this.defaults, composer, force);
                }
        }
    }
}
