package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import ke.c_2;

/**
 * Every get creates a fresh pager use case; nothing is cached here, so any reuse is decided by the
 * provider.
 */
public final class GetCategoriesPagerUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetCategoriesPagerUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesPagerUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static GetCategoriesPagerUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetCategoriesPagerUseCase_Factory(repositoryProvider);
  }

  public static GetCategoriesPagerUseCase newInstance(CatalogRepository repository) {
    return new GetCategoriesPagerUseCase(repository);
  }
}
