/*
 * Turns the CatalogRepository from the wrapped provider into a new ToggleProductBookmarkUseCase on
 * every get call. The static newInstance performs the same construction for a repository passed in
 * directly, without any provider.
 */
package co.brivedex.imis.feature.catalog.domain.usecase;

import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

import dagger.internal.Provider;

public final class ToggleProductBookmarkUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ToggleProductBookmarkUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ToggleProductBookmarkUseCase get() {
    return newInstance((CatalogRepository) repositoryProvider.get());
  }

  public static ToggleProductBookmarkUseCase_Factory create(
      Provider repositoryProvider) {
    return new ToggleProductBookmarkUseCase_Factory(repositoryProvider);
  }

  public static ToggleProductBookmarkUseCase newInstance(CatalogRepository repository) {
    return new ToggleProductBookmarkUseCase(repository);
  }
}
