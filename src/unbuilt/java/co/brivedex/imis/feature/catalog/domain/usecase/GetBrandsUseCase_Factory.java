package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import ke.c_2;

/**
 * Each get builds a new use case from whatever repository the provider returns at that moment.
 */
public final class GetBrandsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetBrandsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetBrandsUseCase_Factory create(c_2 repositoryProvider) {
    return new GetBrandsUseCase_Factory(repositoryProvider);
  }

  public static GetBrandsUseCase newInstance(CatalogRepository repository) {
    return new GetBrandsUseCase(repository);
  }
}
