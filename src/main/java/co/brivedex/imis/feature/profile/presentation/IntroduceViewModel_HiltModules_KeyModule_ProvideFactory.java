/*
 * Exposes the key module's constant true as a Provider<Boolean>. One stateless instance is shared
 * through InstanceHolder, so create never allocates.
 */
package co.brivedex.imis.feature.profile.presentation;

import dagger.internal.Provider;

public final class IntroduceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Returns the primitive true from provide, boxed as a Boolean.
    return provide();
  }

  public static IntroduceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroduceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final IntroduceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroduceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
