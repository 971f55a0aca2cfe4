/*
 * Supplies a new GetProductsUseCase per get call, built on the CatalogRepository that the wrapped
 * provider returns at that moment. Creating the factory with create does not touch the repository
 * yet.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetProductsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetProductsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductsUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetProductsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetProductsUseCase_Factory(repositoryProvider);
  }

  public static GetProductsUseCase newInstance(CatalogRepository repository) {
    return new GetProductsUseCase(repository);
  }
}
