/*
 * Zero-argument function that pairs a callback with a bank; invoke hands both to one of two
 * PaymentScreenKt functions and returns that function's result.
 */
package co.brivedex.imis.feature.payment.ui;

import co.brivedex.imis.feature.payment.domain.model.Bank;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Bank click action; the constructor used decides which screen handler runs. */
public final class BankClickAction implements Function0 {
   public final int variant;
   public final Function1 $callback;
   public final Bank $bank;

   /**
    * The argument order selects the variant: passing the callback first gives 0, which routes
    * invoke to onBankSelected.
    */
   public BankClickAction(Function1 callback, Bank bank) {
      this.variant = 0;
      this.$callback = callback;
      this.$bank = bank;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return PaymentScreenKt.onBankSelected(this.$callback, this.$bank);
         default:
            return PaymentScreenKt.onBankClicked(this.$callback, this.$bank);
      }
   }

   /**
    * Passing the bank first gives variant 1, which routes invoke to onBankClicked.
    */
   public BankClickAction(Bank bank, Function1 callback) {
      this.variant = 1;
      this.$bank = bank;
      this.$callback = callback;
   }
}
