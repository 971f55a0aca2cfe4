/*
 * Pairs a bf.c_2 with a source and, when invoked with no arguments, passes both to one of four
 * click handlers across market and order screens chosen by kind.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.orders.ui.OrderDetailRouteKt;
import co.brivedex.imis.feature.orders.ui.OrderTrackingRouteKt;

import g2.d1_2;
import g2.w2_2;

public final class MarketOrderNullaryDispatcher implements bf.a_2 {

    public final int kind;
    public final w2_2 source;
    public final bf.c_2 callback;

    public MarketOrderNullaryDispatcher(bf.c_2 callback, w2_2 source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    /**
     * Fixes kind at 2, so objects built here always route to notifyTrackingWithOrderId. The d1_2
     * source is stored in the same field as the other constructor's w2_2.
     */
    public MarketOrderNullaryDispatcher(bf.c_2 callback, d1_2 source) {
        this.kind = 2;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketDetailRouteKt.onProductsClick(callback, source);
            case 1:
                return MarketDetailRouteKt.onCommentsClick(callback, source);
            case 2:
                return OrderDetailRouteKt.notifyTrackingWithOrderId(callback, source);
            default: // 3
                return OrderTrackingRouteKt.onOrderDetailClick(callback, source);
        }
    }
}
