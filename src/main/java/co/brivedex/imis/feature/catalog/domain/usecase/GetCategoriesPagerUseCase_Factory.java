/*
 * Produces a GetCategoriesPagerUseCase for each get call by asking the wrapped provider for a
 * CatalogRepository and passing it to newInstance. The cast fails if the provider yields anything
 * else.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetCategoriesPagerUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetCategoriesPagerUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesPagerUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetCategoriesPagerUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetCategoriesPagerUseCase_Factory(repositoryProvider);
  }

  public static GetCategoriesPagerUseCase newInstance(CatalogRepository repository) {
    return new GetCategoriesPagerUseCase(repository);
  }
}
