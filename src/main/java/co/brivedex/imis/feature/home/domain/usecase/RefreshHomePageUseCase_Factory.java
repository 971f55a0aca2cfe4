/*
 * Creates RefreshHomePageUseCase from a held HomeRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.home.domain.usecase;

import co.brivedex.imis.feature.home.domain.repository.HomeRepository;

import dagger.internal.Provider;

public final class RefreshHomePageUseCase_Factory implements Provider<RefreshHomePageUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  private RefreshHomePageUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshHomePageUseCase get() {
    // Each call builds a new use case, which receives whatever the provider returns, whether that
    // is shared or new.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshHomePageUseCase_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new RefreshHomePageUseCase_Factory(repositoryProvider);
  }

  public static RefreshHomePageUseCase newInstance(HomeRepository repository) {
    return new RefreshHomePageUseCase(repository);
  }
}
