/*
 * Creates DeleteAddressUseCase objects from a provider of AddressRepository. get() resolves the
 * repository and delegates to newInstance, which calls the constructor.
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
public final class DeleteAddressUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private DeleteAddressUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // Each call asks the provider again and builds a new use case. Whether the repository is
    // shared between use cases depends on that provider.
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      Provider repositoryProvider) {
    return new DeleteAddressUseCase_Factory(repositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(AddressRepository repository) {
    return new DeleteAddressUseCase(repository);
  }
}
