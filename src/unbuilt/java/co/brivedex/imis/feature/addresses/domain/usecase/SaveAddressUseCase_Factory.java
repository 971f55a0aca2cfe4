package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveAddressUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private SaveAddressUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAddressUseCase get() {
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static SaveAddressUseCase_Factory create(
      c_2 repositoryProvider) {
    return new SaveAddressUseCase_Factory(repositoryProvider);
  }

  public static SaveAddressUseCase newInstance(AddressRepository repository) {
    return new SaveAddressUseCase(repository);
  }
}
