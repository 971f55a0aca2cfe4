package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;
import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that builds a new IntroduceViewModel from the repository, the api, the safe caller and
 * the network config.
 */
public final class IntroduceViewModel_Factory implements DaggerProvider<IntroduceViewModel> {
  private final DaggerProvider<ProfileRepository> profileRepositoryProvider;

  private final DaggerProvider<ProfileApi> apiProvider;

  private final DaggerProvider<SafeApiCaller> safeApiCallerProvider;

  private final DaggerProvider<NetworkConfig> networkConfigProvider;

  private IntroduceViewModel_Factory(DaggerProvider<ProfileRepository> profileRepositoryProvider,
      DaggerProvider<ProfileApi> apiProvider,
      DaggerProvider<SafeApiCaller> safeApiCallerProvider,
      DaggerProvider<NetworkConfig> networkConfigProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public IntroduceViewModel get() {
    // Each dependency is resolved on every get, in constructor order.
    return newInstance(profileRepositoryProvider.get(), apiProvider.get(), safeApiCallerProvider.get(), networkConfigProvider.get());
  }

  public static IntroduceViewModel_Factory create(
      DaggerProvider<ProfileRepository> profileRepositoryProvider,
      DaggerProvider<ProfileApi> apiProvider, DaggerProvider<SafeApiCaller> safeApiCallerProvider,
      DaggerProvider<NetworkConfig> networkConfigProvider) {
    return new IntroduceViewModel_Factory(profileRepositoryProvider, apiProvider, safeApiCallerProvider, networkConfigProvider);
  }

  /**
   * The view model takes both the repository and the raw api, so it can reach endpoints directly
   * as well as through the repository.
   */
  public static IntroduceViewModel newInstance(ProfileRepository profileRepository, ProfileApi api,
      SafeApiCaller safeApiCaller, NetworkConfig networkConfig) {
    return new IntroduceViewModel(profileRepository, api, safeApiCaller, networkConfig);
  }
}
