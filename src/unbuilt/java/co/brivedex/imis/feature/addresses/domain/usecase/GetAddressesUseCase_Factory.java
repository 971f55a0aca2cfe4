package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAddressesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetAddressesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetAddressesUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetAddressesUseCase_Factory(repositoryProvider);
  }

  public static GetAddressesUseCase newInstance(AddressRepository repository) {
    return new GetAddressesUseCase(repository);
  }
}
