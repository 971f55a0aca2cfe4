/*
 * Wraps a d1_2 so that a no-argument call shows the bottom sheet for kind 0 and hides it for any
 * other kind, for example 1.
 */
package co.brivedex.imis.feature.markets.ui;

import g2.d1_2;

public final class MarketNullaryDispatcher implements bf.a_2 {

    public final int kind;
    public final d1_2 source;

    public MarketNullaryDispatcher(d1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketDetailRouteKt.showBottomSheet(source);
            default: // 1
                return MarketDetailRouteKt.hideBottomSheet(source);
        }
    }
}
