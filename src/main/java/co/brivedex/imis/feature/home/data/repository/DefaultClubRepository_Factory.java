/*
 * Builds DefaultClubRepository from two providers. get() resolves the ClubApi and the
 * SafeApiCaller, then newInstance passes them to the constructor. create wraps the providers, and
 * newInstance lets callers that already hold both objects skip the providers.
 */
package co.brivedex.imis.feature.home.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.home.data.remote.ClubApi;

import dagger.internal.Provider;

public final class DefaultClubRepository_Factory implements Provider<DefaultClubRepository> {
  private final Provider<ClubApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private DefaultClubRepository_Factory(Provider<ClubApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultClubRepository get() {
    // There is no caching, so each call asks both providers again and returns a new repository,
    // with the API resolved before the caller.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get());
  }

  public static DefaultClubRepository_Factory create(Provider<ClubApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider) {
    return new DefaultClubRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultClubRepository newInstance(ClubApi api, SafeApiCaller safeApiCaller) {
    return new DefaultClubRepository(api, safeApiCaller);
  }
}
