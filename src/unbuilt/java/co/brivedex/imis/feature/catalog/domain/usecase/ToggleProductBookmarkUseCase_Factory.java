package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import ke.c_2;

/**
 * Each get builds a new bookmark use case; repeated calls do not share any state held by this
 * factory.
 */
public final class ToggleProductBookmarkUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private ToggleProductBookmarkUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleProductBookmarkUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static ToggleProductBookmarkUseCase_Factory create(
      c_2 repositoryProvider) {
    return new ToggleProductBookmarkUseCase_Factory(repositoryProvider);
  }

  public static ToggleProductBookmarkUseCase newInstance(CatalogRepository repository) {
    return new ToggleProductBookmarkUseCase(repository);
  }
}
