package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

/**
 * Factory that builds the address API on demand from a lazily supplied network client.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressNetworkModule_ProvideAddressApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private AddressNetworkModule_ProvideAddressApiFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    // The client is pulled from its provider only at get() time, so building the factory does not
    // build the client.
    return provideAddressApi((s0_2) retrofitProvider.get());
  }

  public static AddressNetworkModule_ProvideAddressApiFactory create(
      c_2 retrofitProvider) {
    return new AddressNetworkModule_ProvideAddressApiFactory(retrofitProvider);
  }

  // Static entry point that lets the API be built without a factory instance.
  public static AddressApi provideAddressApi(s0_2 retrofit) {
    AddressApi api = AddressNetworkModule.INSTANCE.provideAddressApi(retrofit);
    // The result is passed through a check before it is returned, so callers never need their own
    // null test on it.
    h_2.b(api);
    return api;
  }
}
