package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that creates a new GetCitiesUseCase around the repository supplied by its provider.
 */
public final class GetCitiesUseCase_Factory implements DaggerProvider<GetCitiesUseCase> {
  private final DaggerProvider<ProfileRepository> repositoryProvider;

  private GetCitiesUseCase_Factory(DaggerProvider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // The repository is resolved afresh on each call, so its scope decides whether instances are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(
      DaggerProvider<ProfileRepository> repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(ProfileRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
