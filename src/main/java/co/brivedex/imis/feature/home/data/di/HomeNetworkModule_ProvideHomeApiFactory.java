/*
 * Supplies HomeApi on demand. get() fetches a Retrofit from the held provider and passes it to the
 * static provideHomeApi, which delegates to the HomeNetworkModule singleton.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.remote.HomeApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class HomeNetworkModule_ProvideHomeApiFactory implements Provider<HomeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private HomeNetworkModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // Nothing is cached here, so each get() resolves Retrofit again and builds a fresh client.
    return provideHomeApi(retrofitProvider.get());
  }

  public static HomeNetworkModule_ProvideHomeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeNetworkModule_ProvideHomeApiFactory(retrofitProvider);
  }

  public static HomeApi provideHomeApi(Retrofit retrofit) {
    HomeApi api = HomeNetworkModule.INSTANCE.provideHomeApi(retrofit);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
