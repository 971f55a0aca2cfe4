/*
 * Supplies GetProvincesUseCase. The factory keeps only a ProfileRepository provider, and get
 * resolves it once per call and constructs a new use case around that repository.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetProvincesUseCase_Factory implements Provider<GetProvincesUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private GetProvincesUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    // Nothing is stored between calls, so repeated get calls yield separate use case instances.
    return newInstance(repositoryProvider.get());
  }

  public static GetProvincesUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(ProfileRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
