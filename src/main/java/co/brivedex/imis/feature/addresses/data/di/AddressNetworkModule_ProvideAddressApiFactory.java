/*
 * Wraps AddressNetworkModule.provideAddressApi as a provider. get() pulls a Retrofit from the
 * stored provider and passes it through the static provideAddressApi, which rejects a null result.
 */
package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressNetworkModule_ProvideAddressApiFactory implements Provider {
  private final Provider retrofitProvider;

  private AddressNetworkModule_ProvideAddressApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    // The cast is needed because the raw Provider returns Object. A value that is not a Retrofit
    // fails here with ClassCastException.
    return provideAddressApi((Retrofit) retrofitProvider.get());
  }

  public static AddressNetworkModule_ProvideAddressApiFactory create(
      Provider retrofitProvider) {
    return new AddressNetworkModule_ProvideAddressApiFactory(retrofitProvider);
  }

  public static AddressApi provideAddressApi(Retrofit retrofit) {
    AddressApi api = AddressNetworkModule.INSTANCE.provideAddressApi(retrofit);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // AddressApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
