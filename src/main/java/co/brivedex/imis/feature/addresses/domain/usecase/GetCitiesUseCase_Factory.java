/*
 * Creates GetCitiesUseCase objects from a provider of AddressRepository. get() resolves the
 * repository and forwards it to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCitiesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetCitiesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // Each call queries the provider and builds a new use case. A provider returning another type
    // fails on the cast with ClassCastException.
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Provider repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(AddressRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
