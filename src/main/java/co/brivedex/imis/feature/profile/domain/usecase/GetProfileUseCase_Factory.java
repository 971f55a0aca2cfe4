/*
 * Supplies GetProfileUseCase by storing a ProfileRepository provider and, on every get, resolving
 * one repository and passing it to the use case constructor.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetProfileUseCase_Factory implements Provider<GetProfileUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private GetProfileUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // A new use case is built on each call, and whether the repository is shared depends on its
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new GetProfileUseCase_Factory(repositoryProvider);
  }

  public static GetProfileUseCase newInstance(ProfileRepository repository) {
    return new GetProfileUseCase(repository);
  }
}
