/*
 * Wraps KeyModule.provide() in a stateless Boolean provider. create() returns the single instance
 * kept in InstanceHolder.
 */
package co.brivedex.imis.feature.addresses.presentation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

  @Override
  public Boolean get() {
    // Autoboxing the primitive true gives Boolean.TRUE on every call.
    return provide();
  }

  public static AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressMapPickerViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of this holder runs on first use, so INSTANCE is created once, when
  // create() is first called.
  public static final class InstanceHolder {
    static final AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressMapPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
