/*
 * Wraps OrdersViewModel_HiltModules.KeyModule.provide() as a Dagger provider. create() returns the
 * one shared instance from InstanceHolder, and get() boxes the result, which is always true.
 */
package co.brivedex.imis.feature.orders.presentation;

import dagger.internal.Provider;

public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM on first use of InstanceHolder.
     */
    static final OrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
