/*
 * Zero-argument callback that captures an action handler and an order, and on invocation forwards
 * both to one of three OrdersScreenKt functions chosen by kind.
 */
package co.brivedex.imis.feature.orders.ui;

import bf.a_2;
import bf.c_2;

import co.brivedex.imis.feature.orders.domain.model.Order;

public final class OrdersScreenSupplier implements a_2 {
    // Selects which orders screen action is run for the order.
    public final int kind;
    public final c_2 onAction;
    public final Order order;

    public OrdersScreenSupplier(c_2 onAction, Order order, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs l, 1 runs j, and any other value, negatives included, runs t.
        switch (kind) {
            case 0:
                return OrdersScreenKt.l(onAction, order);
            case 1:
                return OrdersScreenKt.j(onAction, order);
            default:
                return OrdersScreenKt.t(onAction, order);
        }
    }
}
