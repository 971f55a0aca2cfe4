/*
 * Supplies ClubApi on demand. get() fetches a Retrofit from the held provider and passes it to the
 * static provideClubApi, which delegates to the HomeNetworkModule singleton.
 */
package co.brivedex.imis.feature.home.data.di;

import co.brivedex.imis.feature.home.data.remote.ClubApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class HomeNetworkModule_ProvideClubApiFactory implements Provider<ClubApi> {
  private final Provider<Retrofit> retrofitProvider;

  private HomeNetworkModule_ProvideClubApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClubApi get() {
    // Nothing is cached here, so each get() resolves Retrofit again and builds a fresh client.
    return provideClubApi(retrofitProvider.get());
  }

  public static HomeNetworkModule_ProvideClubApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeNetworkModule_ProvideClubApiFactory(retrofitProvider);
  }

  public static ClubApi provideClubApi(Retrofit retrofit) {
    ClubApi api = HomeNetworkModule.INSTANCE.provideClubApi(retrofit);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
