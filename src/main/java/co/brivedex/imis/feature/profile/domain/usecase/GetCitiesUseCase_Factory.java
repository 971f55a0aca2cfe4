/*
 * Supplies GetCitiesUseCase from a ProfileRepository provider. create captures the provider, and
 * each get call pulls one repository and wraps it in a new use case through newInstance.
 */
package co.brivedex.imis.feature.profile.domain.usecase;

import co.brivedex.imis.feature.profile.domain.repository.ProfileRepository;

import dagger.internal.Provider;

public final class GetCitiesUseCase_Factory implements Provider<GetCitiesUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private GetCitiesUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // There is no caching here, so two get calls return two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(ProfileRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
