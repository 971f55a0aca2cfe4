/*
 * Builds DefaultProfileRepository from three providers: the profile API, the safe call wrapper and
 * the local session store. create only stores the providers, and nothing is resolved until get
 * runs. Each get call pulls one value from each provider and constructs a fresh repository, so any
 * sharing of dependencies depends on how the providers themselves are scoped.
 */
package co.brivedex.imis.feature.profile.data.repository;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import dagger.internal.Provider;

public final class DefaultProfileRepository_Factory implements Provider<DefaultProfileRepository> {
  private final Provider<ProfileApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private DefaultProfileRepository_Factory(Provider<ProfileApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultProfileRepository get() {
    // Values are read and passed in the constructor's order: API, safe caller, then session
    // source.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get(), sessionLocalDataSourceProvider.get());
  }

  public static DefaultProfileRepository_Factory create(Provider<ProfileApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new DefaultProfileRepository_Factory(apiProvider, safeApiCallerProvider, sessionLocalDataSourceProvider);
  }

  /**
   * This is the direct construction path for callers that already hold all three dependencies.
   */
  public static DefaultProfileRepository newInstance(ProfileApi api, SafeApiCaller safeApiCaller,
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultProfileRepository(api, safeApiCaller, sessionLocalDataSource);
  }
}
