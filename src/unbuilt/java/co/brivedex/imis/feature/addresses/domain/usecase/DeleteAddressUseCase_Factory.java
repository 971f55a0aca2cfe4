package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAddressUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private DeleteAddressUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      c_2 repositoryProvider) {
    return new DeleteAddressUseCase_Factory(repositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(AddressRepository repository) {
    return new DeleteAddressUseCase(repository);
  }
}
