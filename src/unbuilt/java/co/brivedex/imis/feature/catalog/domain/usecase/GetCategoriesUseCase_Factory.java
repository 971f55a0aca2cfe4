package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import ke.c_2;

/**
 * Creates a new categories use case on every get, using the repository from the provider at that
 * time.
 */
public final class GetCategoriesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetCategoriesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(CatalogRepository repository) {
    return new GetCategoriesUseCase(repository);
  }
}
