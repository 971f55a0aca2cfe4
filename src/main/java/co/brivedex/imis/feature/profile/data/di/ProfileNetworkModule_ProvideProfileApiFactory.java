/*
 * Supplies ProfileApi on demand. Each get call pulls a Retrofit from the stored provider and hands
 * it to the ProfileNetworkModule singleton, and a null result is rejected before it is returned.
 * The static provideProfileApi lets a caller that already holds a Retrofit skip the provider
 * wrapper.
 */
package co.brivedex.imis.feature.profile.data.di;

import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProfileNetworkModule_ProvideProfileApiFactory implements Provider<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ProfileNetworkModule_ProvideProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(retrofitProvider.get());
  }

  public static ProfileNetworkModule_ProvideProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileNetworkModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    ProfileApi api = ProfileNetworkModule.INSTANCE.provideProfileApi(retrofit);
    // A null from the module method fails here, at the binding, instead of later where the API is
    // used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
