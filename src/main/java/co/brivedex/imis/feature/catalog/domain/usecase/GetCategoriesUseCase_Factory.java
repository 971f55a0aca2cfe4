/*
 * Builds a fresh GetCategoriesUseCase on every get call from the CatalogRepository returned by the
 * wrapped provider. create only stores that provider, so no repository is requested until get
 * runs.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class GetCategoriesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetCategoriesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(CatalogRepository repository) {
    return new GetCategoriesUseCase(repository);
  }
}
