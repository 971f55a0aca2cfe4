/*
 * Zero-argument callback that carries an OrderDetailViewModel and an int. It calls
 * OrderDetailRoute lambda$1 when id is 0, and OrderTrackingRoute lambda$6 for any other id.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;

public final class OrderDetailRouteLambda implements bf.a_2 {
   public final int id;
   public final OrderDetailViewModel viewModel;
   /**
    * Fixed at construction and passed through unchanged on every invoke.
    */
   public final int changed;

   public OrderDetailRouteLambda(OrderDetailViewModel viewModel, int changed, int id) {
      this.id = id;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            return OrderDetailRouteKt.OrderDetailRoute$lambda$1(viewModel, changed);
         default:
            return OrderTrackingRouteKt.OrderTrackingRoute$lambda$6(viewModel, changed);
      }
   }
}
