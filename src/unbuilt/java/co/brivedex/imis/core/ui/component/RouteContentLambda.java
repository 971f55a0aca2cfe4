/*
 * Single e_2 implementation for three functions that each take two strings, a modifier of type
 * s2.r_2 and two ints. The constructor fixes those five values and a kind. invoke then appends its
 * own two arguments and calls the function that kind picks, so one instance always calls the same
 * target with the same captured data.
 */
package co.brivedex.imis.core.ui.component;

import bf.e_2;

import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;

import g2.n_2;

public final class RouteContentLambda implements e_2 {
    public final int kind;
    public final String text;
    public final String secondaryText;
    public final s2.r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameters come in the order text, secondaryText, modifier, changed, defaults, kind. Each
     * target receives the first five in that same order.
     */
    public RouteContentLambda(String text, String secondaryText, s2.r_2 modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        // Kind 0 calls emptyViewRecompose, kind 1 calls callButtonContent, and every other value
        // calls infoRowItem. Each arm casts the first argument to n_2 and unboxes the second, so a
        // null second argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return EmptyViewKt.emptyViewRecompose(this.text, this.secondaryText, this.modifier, this.changed, this.defaults, composer, force);
                }
            case 1:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return MarketDetailRouteKt.callButtonContent(this.text, this.secondaryText, this.modifier, this.changed, this.defaults, composer, force);
                }
            default:
                {
                    n_2 composer = (n_2) composerArg;
                    int force = (Integer) forceArg;
                    return OrderDetailScreenKt.infoRowItem(this.text, this.secondaryText, this.modifier, this.changed, this.defaults, composer, force);
                }
        }
    }
}
