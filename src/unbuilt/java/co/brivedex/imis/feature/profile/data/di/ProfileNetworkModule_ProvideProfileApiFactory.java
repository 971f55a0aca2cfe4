package co.brivedex.imis.feature.profile.data.di;

import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import fb.h_2;

import inject.DaggerProvider;

import retrofit2.Retrofit;

/**
 * Provider that builds a ProfileApi from a Retrofit provider, creating a new service on every get
 * call.
 */
public final class ProfileNetworkModule_ProvideProfileApiFactory implements DaggerProvider<ProfileApi> {
  private final DaggerProvider<Retrofit> retrofitProvider;

  private ProfileNetworkModule_ProvideProfileApiFactory(
      DaggerProvider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // The Retrofit provider is resolved only when get is called, not when the factory is created.
    return provideProfileApi(retrofitProvider.get());
  }

  public static ProfileNetworkModule_ProvideProfileApiFactory create(
      DaggerProvider<Retrofit> retrofitProvider) {
    return new ProfileNetworkModule_ProvideProfileApiFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApi(Retrofit retrofit) {
    ProfileApi api = ProfileNetworkModule.INSTANCE.provideProfileApi(retrofit);
    // Checks that the module did not return null before the api is handed out.
    h_2.b(api);
    return api;
  }
}
