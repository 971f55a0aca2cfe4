package co.brivedex.imis.feature.gifts.data.di;

import co.brivedex.imis.feature.gifts.data.remote.GiftsApi;

import checks.ProvisionChecks;

import http.RestClient;

import inject.DaggerProvider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GiftsNetworkModule_ProvideGiftsApiFactory implements DaggerProvider<GiftsApi> {
  // Read only on get(), so the client is resolved each time an API instance is requested.
  private final DaggerProvider<RestClient> retrofitProvider;

  private GiftsNetworkModule_ProvideGiftsApiFactory(DaggerProvider<RestClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftsApi get() {
    // Each call asks the provider afresh; any caching depends on the provider passed in.
    return provideGiftsApi(retrofitProvider.get());
  }

  public static GiftsNetworkModule_ProvideGiftsApiFactory create(
      DaggerProvider<RestClient> retrofitProvider) {
    return new GiftsNetworkModule_ProvideGiftsApiFactory(retrofitProvider);
  }

  // Static entry so the component can provide the API without holding a factory instance.
  public static GiftsApi provideGiftsApi(RestClient retrofit) {
    GiftsApi api = GiftsNetworkModule.INSTANCE.provideGiftsApi(retrofit);
    // Rejects a null result, so injection sites never receive a null GiftsApi.
    ProvisionChecks.requireProvided(api);
    return api;
  }
}
