/*
 * Forwards a three-argument call to one of two OrderDetailScreen lambdas, chosen by the id fixed
 * at construction, together with the captured Order.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.domain.model.Order;

import e1.s_2;

import g1.c_2;

import g2.n_2;

public final class OrderDetailContentLambda implements bf.f_2 {
   public final int id;
   public final Order order;

   public OrderDetailContentLambda(Order order, int id) {
      this.id = id;
      this.order = order;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // id 0 casts the first argument to c_2 and calls lambda$14. Any other id casts it to s_2 and
      // calls lambda$8. A first argument of the wrong type for the id throws ClassCastException,
      // and a null third argument fails when it is unboxed.
      switch (id) {
         case 0:
            {
               c_2 scope = (c_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$14(order, scope, composer, changed);
            }
         default:
            {
               s_2 scope = (s_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$8(order, scope, composer, changed);
            }
      }
   }
}
