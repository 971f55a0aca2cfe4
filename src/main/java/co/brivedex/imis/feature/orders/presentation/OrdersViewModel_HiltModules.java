/*
 * Holds two Hilt module holders for OrdersViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide() returns true.
 */
package co.brivedex.imis.feature.orders.presentation;

import androidx.lifecycle.ViewModel;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrdersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
