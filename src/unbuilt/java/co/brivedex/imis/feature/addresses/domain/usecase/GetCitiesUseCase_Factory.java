package co.brivedex.imis.feature.addresses.domain.usecase;

import co.brivedex.imis.feature.addresses.domain.repository.AddressRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCitiesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetCitiesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    return newInstance((AddressRepository) repositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(c_2 repositoryProvider) {
    return new GetCitiesUseCase_Factory(repositoryProvider);
  }

  public static GetCitiesUseCase newInstance(AddressRepository repository) {
    return new GetCitiesUseCase(repository);
  }
}
