/*
 * Three-argument callback that captures a boolean and an action. By id, it forwards them to
 * OrderDetailScreen lambda$4 (id 0) or lambda$18 (other ids).
 */
package co.brivedex.imis.feature.orders.ui;

import g1.c_2;

import g2.n_2;

public final class OrderDetailScreenLambda implements bf.f_2 {
   public final int id;
   public final boolean flag;
   public final bf.a_2 action;

   public OrderDetailScreenLambda(boolean flag, bf.a_2 action, int id) {
      this.id = id;
      this.flag = flag;
      this.action = action;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // The casts run before the switch, so both branches require a c_2 first argument and a
      // non-null Integer third argument.
      int selected = id;
      c_2 scope = (c_2) o;
      n_2 composer = (n_2) o1;
      int changed = (Integer) o2;
      switch (selected) {
         case 0:
            return OrderDetailScreenKt.OrderDetailScreen$lambda$4(flag, action, scope, composer, changed);
         default:
            return OrderDetailScreenKt.OrderDetailScreen$lambda$18(flag, action, scope, composer, changed);
      }
   }
}
