/*
 * Creates GetProvincesUseCase objects from a provider of AddressRepository. get() resolves the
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
public final class GetProvincesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetProvincesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    // The provider is asked again on each call, and a new use case wraps the result. Sharing of
    // the repository is decided by that provider.
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetProvincesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(AddressRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
