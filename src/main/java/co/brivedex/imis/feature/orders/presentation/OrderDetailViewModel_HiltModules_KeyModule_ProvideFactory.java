/*
 * Exposes KeyModule.provide() as a Dagger provider. create() returns the single instance held in
 * InstanceHolder, and get() boxes the boolean, which is always true.
 */
package co.brivedex.imis.feature.orders.presentation;

import dagger.internal.Provider;

public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes this field the first time InstanceHolder is used.
     */
    static final OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
