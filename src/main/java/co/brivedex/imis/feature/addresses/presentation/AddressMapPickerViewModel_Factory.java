/*
 * Produces AddressMapPickerViewModel from a single DeviceLocationProvider provider. get() resolves
 * it and passes it to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.addresses.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressMapPickerViewModel_Factory implements Provider {
  private final Provider deviceLocationProvider;

  private AddressMapPickerViewModel_Factory(
      Provider deviceLocationProvider) {
    this.deviceLocationProvider = deviceLocationProvider;
  }

  @Override
  public AddressMapPickerViewModel get() {
    // Each call builds a new view model. The location provider is whatever the stored provider
    // returns, shared or not.
    return newInstance((DeviceLocationProvider) deviceLocationProvider.get());
  }

  public static AddressMapPickerViewModel_Factory create(
      Provider deviceLocationProvider) {
    // Stores the provider without calling it.
    return new AddressMapPickerViewModel_Factory(deviceLocationProvider);
  }

  public static AddressMapPickerViewModel newInstance(
      DeviceLocationProvider deviceLocationProvider) {
    return new AddressMapPickerViewModel(deviceLocationProvider);
  }
}
