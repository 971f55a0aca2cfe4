package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import inject.DaggerProvider;

/**
 * Provider that creates a new UpdatePhotoUseCase around the repository supplied by its provider.
 */
public final class UpdatePhotoUseCase_Factory implements DaggerProvider<UpdatePhotoUseCase> {
  private final DaggerProvider<ProfileRepository> repositoryProvider;

  private UpdatePhotoUseCase_Factory(DaggerProvider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePhotoUseCase get() {
    // The repository is resolved afresh on each call, so its scope decides whether instances are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePhotoUseCase_Factory create(
      DaggerProvider<ProfileRepository> repositoryProvider) {
    return new UpdatePhotoUseCase_Factory(repositoryProvider);
  }

  public static UpdatePhotoUseCase newInstance(ProfileRepository repository) {
    return new UpdatePhotoUseCase(repository);
  }
}
