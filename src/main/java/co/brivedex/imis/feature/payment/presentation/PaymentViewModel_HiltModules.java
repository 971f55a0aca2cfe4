/*
 * Groups two holder classes: BindsModule declares an abstract binding of PaymentViewModel as a
 * ViewModel, and KeyModule's provide returns true on every call.
 */
package co.brivedex.imis.feature.payment.presentation;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentViewModel paymentViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
