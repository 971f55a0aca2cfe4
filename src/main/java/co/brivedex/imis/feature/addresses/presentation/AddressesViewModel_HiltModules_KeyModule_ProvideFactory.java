/*
 * Turns KeyModule.provide() into a stateless Boolean provider. create() always returns the one
 * instance stored in InstanceHolder.
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override
  public Boolean get() {
    // Autoboxing the primitive true returns Boolean.TRUE.
    return provide();
  }

  public static AddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressesViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access, building INSTANCE once, on the first create()
  // call.
  public static final class InstanceHolder {
    static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
