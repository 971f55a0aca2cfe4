/*
 * Exposes KeyModule's constant true as a boxed Boolean through the Dagger Provider interface,
 * sharing one factory object held by a nested class.
 */
package co.brivedex.imis.feature.catalog.presentation;

import dagger.internal.Provider;

public final class BrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once, lazily.
   */
  public static final class InstanceHolder {
    static final BrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
