/*
 * Zero-argument function that, when invoked, passes its stored callback and payment type to one of
 * two PaymentScreenKt functions and returns that function's result.
 */
package co.brivedex.imis.feature.payment.ui;

import co.brivedex.imis.feature.payment.domain.model.PaymentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Payment type click action; {@code variant} decides which screen handler runs. */
public final class PaymentTypeAction implements Function0 {
   public final int variant;
   public final Function1 $callback;
   public final PaymentType $type;

   public PaymentTypeAction(Function1 callback, PaymentType type, int variant) {
      this.variant = variant;
      this.$callback = callback;
      this.$type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return PaymentScreenKt.onPaymentTypeCardClicked(this.$callback, this.$type);
         // Every variant except 0 lands here, so a caller must pass exactly 0 to reach
         // onPaymentTypeCardClicked.
         default:
            return PaymentScreenKt.onPaymentTypeSelected(this.$callback, this.$type);
      }
   }
}
