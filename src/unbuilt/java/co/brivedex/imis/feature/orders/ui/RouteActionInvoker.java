/*
 * Two-argument callback that captures an order, its key, an action, a navigator and a tab position
 * and count; on invocation it forwards all of these, plus the received composer and flags, to one
 * of two rendering functions picked by kind.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.domain.model.Order;

import bf.a_2;
import bf.e_2;

import g2.n_2;

import s2.r_2;

public final class RouteActionInvoker implements e_2 {
    // Selects which composable is re-invoked: 0 for the tracking route, otherwise the orders screen.
    public final int kind;
    public final Order order;
    public final String orderKey;
    public final a_2 onAction;
    public final r_2 navigator;
    public final int tabIndex;
    public final int tabCount;

    public RouteActionInvoker(
            Order order,
            String orderKey,
            a_2 onAction,
            r_2 navigator,
            int tabIndex,
            int tabCount,
            int kind) {
        this.kind = kind;
        this.order = order;
        this.orderKey = orderKey;
        this.onAction = onAction;
        this.navigator = navigator;
        this.tabIndex = tabIndex;
        this.tabCount = tabCount;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                {
                    // The arguments arrive untyped, so they are cast, and a composer of the wrong
                    // type throws ClassCastException.
                    n_2 currentComposer = (n_2) composer;
                    // Because of unboxing, a null flags value throws NullPointerException instead
                    // of reaching the callee.
                    int intValue = (Integer) flags;
                    return OrderTrackingRouteKt.a(order, orderKey, onAction, navigator, tabIndex, tabCount, currentComposer, intValue);
                }
            // Any kind other than 0, not just 1, goes to the orders screen.
            default:
                {
                    n_2 currentComposer = (n_2) composer;
                    int intValue = (Integer) flags;
                    return OrdersScreenKt.b(order, orderKey, onAction, navigator, tabIndex, tabCount, currentComposer, intValue);
                }
        }
    }
}
