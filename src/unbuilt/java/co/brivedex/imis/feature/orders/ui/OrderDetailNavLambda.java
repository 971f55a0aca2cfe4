/*
 * Forwards a captured String to one of five screen lambdas, chosen by the id set at construction.
 * These span OrderDetailScreen, ProductDetailScreen and StartupScreen. Each branch casts the first
 * argument to the type its target expects, then passes the text, that value, the second argument
 * and the unboxed third argument.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;

import e1.s_2;
import e1.u0_2;

import g1.c_2;

import g2.n_2;

public final class OrderDetailNavLambda implements bf.f_2 {
   public final int id;
   public final String text;

   public OrderDetailNavLambda(String text, int id) {
      this.id = id;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // Expected first-argument types: id 0 takes c_2, id 1 takes s_2, and id 2, id 3 and all
      // other ids take u0_2. A mismatch throws ClassCastException.
      switch (id) {
         case 0:
            {
               c_2 scope = (c_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$9(text, scope, composer, changed);
            }
         case 1:
            {
               s_2 scope = (s_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$20(text, scope, composer, changed);
            }
         case 2:
            {
               u0_2 scope = (u0_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return ProductDetailScreenKt.ProductDetailScreen$lambda$7(text, scope, composer, changed);
            }
         case 3:
            {
               u0_2 scope = (u0_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return StartupScreenKt.StartupScreen$lambda$25(text, scope, composer, changed);
            }
         // Any id outside 0 to 3 lands here. For example, id 4 or id -1 both call StartupScreen
         // lambda$2.
         default:
            {
               u0_2 scope = (u0_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return StartupScreenKt.StartupScreen$lambda$2(text, scope, composer, changed);
            }
      }
   }
}
