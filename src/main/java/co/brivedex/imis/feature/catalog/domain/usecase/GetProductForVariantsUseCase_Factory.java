/*
 * Each get call fetches a CatalogRepository from the wrapped provider and wraps it in a new
 * GetProductForVariantsUseCase through newInstance. The same static newInstance also serves
 * callers that already hold a repository.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetProductForVariantsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetProductForVariantsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductForVariantsUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetProductForVariantsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetProductForVariantsUseCase_Factory(repositoryProvider);
  }

  public static GetProductForVariantsUseCase newInstance(CatalogRepository repository) {
    return new GetProductForVariantsUseCase(repository);
  }
}
