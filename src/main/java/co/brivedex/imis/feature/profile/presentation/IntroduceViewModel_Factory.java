/*
 * Builds IntroduceViewModel from four providers: the profile repository, the ProfileApi, the
 * SafeApiCaller and the NetworkConfig. The view model receives the repository together with the
 * API and the call wrapper that the repository factory also consumes, so it holds both the
 * repository and the lower-level pieces it is built from. create stores the providers, and get
 * resolves each one once per call and returns a new view model every time.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class IntroduceViewModel_Factory implements Provider<IntroduceViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private IntroduceViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public IntroduceViewModel get() {
    // Arguments resolve left to right, and an exception from one provider leaves the later
    // providers unasked.
    return newInstance(profileRepositoryProvider.get(), apiProvider.get(), safeApiCallerProvider.get(), networkConfigProvider.get());
  }

  public static IntroduceViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new IntroduceViewModel_Factory(profileRepositoryProvider, apiProvider, safeApiCallerProvider, networkConfigProvider);
  }

  /**
   * Static construction for callers that already hold all four dependencies; the argument order
   * matches the constructor.
   */
  public static IntroduceViewModel newInstance(ProfileRepository profileRepository, ProfileApi api,
      SafeApiCaller safeApiCaller, NetworkConfig networkConfig) {
    return new IntroduceViewModel(profileRepository, api, safeApiCaller, networkConfig);
  }
}
