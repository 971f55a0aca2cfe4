package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProvincesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetProvincesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvincesUseCase get() {
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetProvincesUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetProvincesUseCase_Factory(repositoryProvider);
  }

  public static GetProvincesUseCase newInstance(AddressRepository repository) {
    return new GetProvincesUseCase(repository);
  }
}
