/*
 * Adapts GiftsNetworkModule into a Provider: each get pulls a Retrofit from the stored provider
 * and passes it to the static provideGiftsApi, which delegates to the module's shared INSTANCE.
 */
package co.brivedex.imis.feature.gifts.data.di;

import co.brivedex.imis.feature.gifts.data.remote.GiftsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GiftsNetworkModule_ProvideGiftsApiFactory implements Provider<GiftsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private GiftsNetworkModule_ProvideGiftsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftsApi get() {
    return provideGiftsApi(retrofitProvider.get());
  }

  public static GiftsNetworkModule_ProvideGiftsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GiftsNetworkModule_ProvideGiftsApiFactory(retrofitProvider);
  }

  public static GiftsApi provideGiftsApi(Retrofit retrofit) {
    GiftsApi api = GiftsNetworkModule.INSTANCE.provideGiftsApi(retrofit);
    // Throws instead of returning a null GiftsApi, so a null from the module fails here rather
    // than at a later use.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
