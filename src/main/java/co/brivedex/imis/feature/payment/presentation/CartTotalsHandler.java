/*
 * Adapts a one-argument Kotlin function to PaymentViewModel: each invoke casts its argument to
 * CartTotals and passes it to one of two static view model methods, chosen by the variant fixed at
 * construction, then returns Unit.
 */
package co.brivedex.imis.feature.payment.presentation;

import co.brivedex.imis.feature.payment.domain.model.CartTotals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes cart totals to one of two view model handlers, chosen by {@code variant}. */
public final class CartTotalsHandler implements Function1 {
   public final int variant;
   public final PaymentViewModel viewModel;

   public CartTotalsHandler(PaymentViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object totals) {
      switch (this.variant) {
         case 0:
            PaymentViewModel.applyInitialTotals(this.viewModel, (CartTotals) totals);
            return Unit.INSTANCE;
         // Every variant other than 0 lands here, so both 1 and 5 apply updated totals.
         default:
            PaymentViewModel.applyUpdatedTotals(this.viewModel, (CartTotals) totals);
            return Unit.INSTANCE;
      }
   }
}
