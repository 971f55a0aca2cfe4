/*
 * Supplies UpdatePhotoUseCase. create keeps the ProfileRepository provider, and each get call
 * resolves a repository and builds a fresh use case with it through newInstance.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class UpdatePhotoUseCase_Factory implements Provider<UpdatePhotoUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private UpdatePhotoUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePhotoUseCase get() {
    // The repository is resolved on every call; this factory keeps no earlier result.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePhotoUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new UpdatePhotoUseCase_Factory(repositoryProvider);
  }

  public static UpdatePhotoUseCase newInstance(ProfileRepository repository) {
    return new UpdatePhotoUseCase(repository);
  }
}
