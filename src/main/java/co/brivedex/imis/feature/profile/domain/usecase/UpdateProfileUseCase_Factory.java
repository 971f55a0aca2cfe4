/*
 * Supplies UpdateProfileUseCase by holding a ProfileRepository provider and building a new use
 * case around whatever repository that provider returns on each get call.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class UpdateProfileUseCase_Factory implements Provider<UpdateProfileUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private UpdateProfileUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Each call constructs a separate use case, and any reuse of the repository comes from its
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new UpdateProfileUseCase_Factory(repositoryProvider);
  }

  public static UpdateProfileUseCase newInstance(ProfileRepository repository) {
    return new UpdateProfileUseCase(repository);
  }
}
