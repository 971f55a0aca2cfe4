/*
 * Exposes KeyModule's constant true as a Provider<Boolean> through one shared factory instance.
 */
package co.brivedex.imis.feature.preorder.presentation;

import dagger.internal.Provider;

public final class PreorderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true returned by provide() is autoboxed to Boolean here.
    return provide();
  }

  public static PreorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in InstanceHolder, so the JVM creates it when that holder class is first
    // initialized on a create() call. The same object is returned every time after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreorderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
