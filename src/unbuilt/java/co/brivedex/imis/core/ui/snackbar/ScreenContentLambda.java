/*
 * Wraps a call to one of four renderers (snackbar, markets location content, order tab or cart
 * totals) so it can be invoked later with a composer and flags. Each constructor either fixes the
 * id or takes it from the caller. invoke casts the stored value to the type that id expects and
 * passes flag, modifier, changed and defaults through. The position of flag in the call differs
 * from one renderer to the next.
 */
package co.brivedex.imis.core.ui.snackbar;

import bf.e_2;

import app.ui.compose.ma_2;

import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrderTab;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.domain.model.CartTotals;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;

import g2.n_2;

import s2.r_2;

/**
 * Composable lambda shared by several screens; {@code id} selects which screen function is invoked.
 */
public final class ScreenContentLambda implements e_2 {
   public final int id;
   public final Object value;
   public final r_2 modifier;
   public final boolean flag;
   public final int changed;
   public final int defaults;

   /**
    * Always sets id 0, so the value must be the ma_2 snackbar state.
    */
   public ScreenContentLambda(ma_2 snackbarState, r_2 modifier, boolean flag, int changed, int defaults) {
      this.id = 0;
      this.value = snackbarState;
      this.modifier = modifier;
      this.flag = flag;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.id) {
         case 0:
            return ImisSnackbarKt.renderImisSnackbar(
               (ma_2)this.value, this.modifier, this.flag, this.changed, this.defaults, (n_2)composer, (Integer)flags
            );
         case 1:
            return MarketsLocationScreenKt.renderMarketsLocationContent(
               this.flag, (bf.a_2)this.value, this.modifier, this.changed, this.defaults, (n_2)composer, (Integer)flags
            );
         case 2:
            return OrdersScreenKt.renderOrderTab(this.flag, (OrderTab)this.value, this.modifier, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         // Reached by id 3 from the CartTotals constructor, and by any id other than 0, 1 or 2
         // from the general constructor.
         default:
            return PaymentScreenKt.renderCartTotals((CartTotals)this.value, this.flag, this.modifier, this.changed, this.defaults, (n_2)composer, (Integer)flags);
      }
   }

   public ScreenContentLambda(CartTotals totals, boolean flag, r_2 modifier, int changed, int defaults) {
      this.id = 3;
      this.value = totals;
      this.flag = flag;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Takes the id from the caller. With id 1 the value must be an a_2, with 2 an OrderTab and with
    * 0 an ma_2, or invoke throws a ClassCastException.
    */
   public ScreenContentLambda(boolean flag, Object value, r_2 modifier, int changed, int defaults, int id) {
      this.id = id;
      this.flag = flag;
      this.value = value;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }
}
