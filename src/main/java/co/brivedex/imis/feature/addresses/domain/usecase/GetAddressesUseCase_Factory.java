/*
 * Creates GetAddressesUseCase objects from a provider of AddressRepository. get() resolves the
 * repository and passes it to newInstance, which calls the constructor.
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
public final class GetAddressesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetAddressesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // Every call builds a fresh use case. The repository is whatever the stored provider returns
    // at that moment, cast to AddressRepository.
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetAddressesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetAddressesUseCase_Factory(repositoryProvider);
  }

  public static GetAddressesUseCase newInstance(AddressRepository repository) {
    return new GetAddressesUseCase(repository);
  }
}
