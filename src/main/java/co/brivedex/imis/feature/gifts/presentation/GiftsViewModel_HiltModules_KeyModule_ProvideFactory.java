/*
 * Exposes KeyModule's constant true as a Provider<Boolean>, using one shared stateless instance.
 */
package co.brivedex.imis.feature.gifts.presentation;

import dagger.internal.Provider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GiftsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by InstanceHolder. The JVM creates it when that nested class is
    // first initialized, so every create call yields the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GiftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
