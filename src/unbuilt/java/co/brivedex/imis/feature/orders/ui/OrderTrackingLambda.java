/*
 * Three-argument callback with two constructors that select its target. The first stores a d1_2 in
 * extra and sets id 0, which leads to OrderTrackingRoute lambda$2. The second stores a String in
 * extra and sets id 1, which leads to OrdersScreen lambda$16. invoke casts extra according to id,
 * so the constructor used fixes its type.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.domain.model.Order;

import e1.s_2;

import g2.d1_2;
import g2.n_2;

public final class OrderTrackingLambda implements bf.f_2 {
   public final int id;
   public final long value;
   public final Order order;
   public final bf.a_2 action;
   public final Object extra;

   /**
    * Sets id 0. invoke then casts extra back to d1_2.
    */
   public OrderTrackingLambda(long value, Order order, bf.a_2 action, d1_2 state) {
      id = 0;
      this.value = value;
      this.order = order;
      this.action = action;
      extra = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      switch (id) {
         case 0:
            {
               d1_2 state = (d1_2) extra;
               s_2 scope = (s_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderTrackingRouteKt.OrderTrackingRoute$lambda$2(value, order, action, state, scope, composer, changed);
            }
         default:
            {
               String text = (String) extra;
               s_2 scope = (s_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               // The argument order here is action, order, value, text, which differs from the id
               // 0 call.
               return OrdersScreenKt.OrdersScreen$lambda$16(action, order, value, text, scope, composer, changed);
            }
      }
   }

   /**
    * Sets id 1, so extra must hold the String that invoke casts it to.
    */
   public OrderTrackingLambda(bf.a_2 action, Order order, long value, String text) {
      id = 1;
      this.action = action;
      this.order = order;
      this.value = value;
      extra = text;
   }
}
