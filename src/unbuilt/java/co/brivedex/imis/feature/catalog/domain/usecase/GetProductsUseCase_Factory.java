package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import ke.c_2;

/**
 * Each get returns a new products use case wrapping the repository the provider currently
 * supplies.
 */
public final class GetProductsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetProductsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductsUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetProductsUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetProductsUseCase_Factory(repositoryProvider);
  }

  public static GetProductsUseCase newInstance(CatalogRepository repository) {
    return new GetProductsUseCase(repository);
  }
}
