/*
 * Exposes KeyModule.provide() as a stateless provider of Boolean. create() hands out one shared
 * instance held by InstanceHolder.
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override
  public Boolean get() {
    // The primitive true is autoboxed, which yields Boolean.TRUE.
    return provide();
  }

  public static AddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressFormViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access. INSTANCE is therefore built lazily and only
  // once, on the first create() call.
  public static final class InstanceHolder {
    static final AddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
