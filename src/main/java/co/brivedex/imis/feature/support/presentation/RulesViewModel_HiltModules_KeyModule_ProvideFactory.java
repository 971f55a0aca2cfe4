/*
 * Supplies the KeyModule flag through Dagger's Provider interface. create() hands back one shared
 * instance, and both get() and the static provide() defer to
 * RulesViewModel_HiltModules.KeyModule.provide().
 */
package co.brivedex.imis.feature.support.presentation;

import dagger.internal.Provider;

public final class RulesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into Boolean to match the return type.
    return provide();
  }

  public static RulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RulesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the JVM first initialises InstanceHolder, which happens once, so every
   * create() call returns the same object.
   */
  public static final class InstanceHolder {
    static final RulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RulesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
