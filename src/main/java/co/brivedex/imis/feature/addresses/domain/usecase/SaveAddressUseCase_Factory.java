/*
 * Creates SaveAddressUseCase objects from a provider of AddressRepository. get() resolves the
 * repository and hands it to newInstance, which calls the constructor.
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
public final class SaveAddressUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private SaveAddressUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAddressUseCase get() {
    // Every call produces a distinct use case. The repository comes from the stored provider and
    // is cast to AddressRepository, failing at run time on any other type.
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static SaveAddressUseCase_Factory create(
      Provider repositoryProvider) {
    return new SaveAddressUseCase_Factory(repositoryProvider);
  }

  public static SaveAddressUseCase newInstance(AddressRepository repository) {
    return new SaveAddressUseCase(repository);
  }
}
