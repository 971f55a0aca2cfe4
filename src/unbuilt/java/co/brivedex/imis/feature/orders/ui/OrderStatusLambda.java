/*
 * Two-argument callback that holds an int value, a modifier and two masks. By id, it replays them
 * into OrderStatusProgress lambda$1 (id 0), OrderTrackingRoute lambda$8 (id 1) or IntroduceRoute
 * lambda$24 (any other id).
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import g2.n_2;

import s2.r_2;

public final class OrderStatusLambda implements bf.e_2 {
   public final int id;
   public final int value;
   public final r_2 modifier;
   public final int changedMask;
   public final int defaultMask;

   /**
    * Constructor parameters come in a different order from the fields: value, changedMask,
    * defaultMask, id, then modifier. Swapping the int arguments compiles silently but changes the
    * behaviour.
    */
   public OrderStatusLambda(int value, int changedMask, int defaultMask, int id, r_2 modifier) {
      this.id = id;
      this.value = value;
      this.modifier = modifier;
      this.changedMask = changedMask;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Every branch passes the same five captured values. The first argument must be an n_2 and
      // the second a non-null Integer.
      switch (id) {
         case 0:
            {
               n_2 composer = (n_2) o;
               int changed = (Integer) o1;
               return OrderStatusProgressKt.OrderStatusProgress$lambda$1(value, modifier, changedMask, defaultMask, composer, changed);
            }
         case 1:
            {
               n_2 composer = (n_2) o;
               int changed = (Integer) o1;
               return OrderTrackingRouteKt.OrderTrackingRoute$lambda$8(value, modifier, changedMask, defaultMask, composer, changed);
            }
         default:
            {
               n_2 composer = (n_2) o;
               int changed = (Integer) o1;
               return IntroduceRouteKt.IntroduceRoute$lambda$24(value, modifier, changedMask, defaultMask, composer, changed);
            }
      }
   }
}
