package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that creates a new GetProvincesUseCase around the repository supplied by its provider.
 */
public final class GetProvincesUseCase_Factory implements DaggerProvider<GetProvincesUseCase> {
  private final DaggerProvider<ProfileRepository> repositoryProvider;

  private GetProvincesUseCase_Factory(DaggerProvider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    // The repository is resolved afresh on each call, so its scope decides whether instances are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetProvincesUseCase_Factory create(
      DaggerProvider<ProfileRepository> repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(ProfileRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
