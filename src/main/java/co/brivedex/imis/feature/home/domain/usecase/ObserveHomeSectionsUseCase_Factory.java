/*
 * Creates ObserveHomeSectionsUseCase from a held HomeRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.home.domain.usecase;

import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

import dagger.internal.Provider;

public final class ObserveHomeSectionsUseCase_Factory implements Provider<ObserveHomeSectionsUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  private ObserveHomeSectionsUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveHomeSectionsUseCase get() {
    // Each call builds a new use case, which receives whatever the provider returns, whether that
    // is shared or new.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveHomeSectionsUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new ObserveHomeSectionsUseCase_Factory(repositoryProvider);
  }

  public static ObserveHomeSectionsUseCase newInstance(HomeRepository repository) {
    return new ObserveHomeSectionsUseCase(repository);
  }
}
