/*
 * Creates a GetBrandsUseCase around the CatalogRepository taken from the wrapped provider, making
 * a new use case on every get call. newInstance allows direct construction from a repository the
 * caller already holds.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetBrandsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBrandsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetBrandsUseCase_Factory create(Provider repositoryProvider) {
    return new GetBrandsUseCase_Factory(repositoryProvider);
  }

  public static GetBrandsUseCase newInstance(CatalogRepository repository) {
    return new GetBrandsUseCase(repository);
  }
}
