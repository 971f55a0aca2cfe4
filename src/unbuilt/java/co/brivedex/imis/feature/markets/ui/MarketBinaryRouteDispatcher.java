/*
 * Keeps a Market, a reference and two ints, and on invoke hands them with the two call-time
 * arguments to one of two social-links row functions. Only kind 0 selects the plain row; every
 * other kind, such as 1, takes the default branch to the variant with a modifier. p1 is unboxed
 * with intValue, so a null p1 throws NullPointerException.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.core.model.market.Market;

import s2.r_2;

public final class MarketBinaryRouteDispatcher implements bf.e_2 {
    public final int kind;
    public final Market market;
    public final r_2 ref;
    public final int paramA;
    public final int paramB;

    public MarketBinaryRouteDispatcher(
            Market market,
            r_2 ref,
            int paramA, int paramB,
            int kind
    ) {

        this.kind = kind;
        this.market = market;
        this.ref = ref;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (kind) {
            case 0:
                return MarketDetailRouteKt.socialLinksRow(
                        this.market, this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );

            default:
                return MarketDetailRouteKt.socialLinksRowWithModifier(
                        this.market, this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );

        }

    }
}
