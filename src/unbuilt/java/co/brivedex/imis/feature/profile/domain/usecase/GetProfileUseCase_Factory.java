package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that creates a new GetProfileUseCase around the repository supplied by its provider.
 */
public final class GetProfileUseCase_Factory implements DaggerProvider<GetProfileUseCase> {
  private final DaggerProvider<ProfileRepository> repositoryProvider;

  private GetProfileUseCase_Factory(DaggerProvider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // The repository is resolved afresh on each call, so its scope decides whether instances are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      DaggerProvider<ProfileRepository> repositoryProvider) {
    return new GetProfileUseCase_Factory(repositoryProvider);
  }

  public static GetProfileUseCase newInstance(ProfileRepository repository) {
    return new GetProfileUseCase(repository);
  }
}
