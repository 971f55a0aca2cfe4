/*
 * Forwards a three-argument call to one of two OrderDetailScreen lambdas, chosen by id. The
 * captured Order and AdditionalInvoiceCost are passed ahead of the call's own arguments.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost;
import co.brivedex.imis.feature.orders.domain.model.Order;

import e1.s_2;

import g1.c_2;

import g2.n_2;

public final class OrderDetailInvoiceLambda implements bf.f_2 {
   public final int id;
   public final Order order;
   public final AdditionalInvoiceCost cost;

   public OrderDetailInvoiceLambda(Order order, AdditionalInvoiceCost cost, int id) {
      this.id = id;
      this.order = order;
      this.cost = cost;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // id 0 requires a c_2 first argument and calls lambda$1. Every other id requires an s_2 and
      // calls lambda$3. For example, id 5 behaves exactly like id 1.
      switch (id) {
         case 0:
            {
               c_2 scope = (c_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$1(order, cost, scope, composer, changed);
            }
         default:
            {
               s_2 scope = (s_2) o;
               n_2 composer = (n_2) o1;
               int changed = (Integer) o2;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$3(order, cost, scope, composer, changed);
            }
      }
   }
}
