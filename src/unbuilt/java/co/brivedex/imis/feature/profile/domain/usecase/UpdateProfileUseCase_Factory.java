package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that creates a new UpdateProfileUseCase around the repository supplied by its provider.
 */
public final class UpdateProfileUseCase_Factory implements DaggerProvider<UpdateProfileUseCase> {
  private final DaggerProvider<ProfileRepository> repositoryProvider;

  private UpdateProfileUseCase_Factory(DaggerProvider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // The repository is resolved afresh on each call, so its scope decides whether instances are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      DaggerProvider<ProfileRepository> repositoryProvider) {
    return new UpdateProfileUseCase_Factory(repositoryProvider);
  }

  public static UpdateProfileUseCase newInstance(ProfileRepository repository) {
    return new UpdateProfileUseCase(repository);
  }
}
