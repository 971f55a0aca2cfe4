/*
 * Builds MarketCommentsViewModel from one MarketRepository provider: create wraps the provider,
 * and get pulls a repository from it and passes it to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class MarketCommentsViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  private MarketCommentsViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketCommentsViewModel get() {
    // Each call builds a new view model. Whether the repository is shared between calls is up to
    // the provider.
    return newInstance((MarketRepository) repositoryProvider.get());
  }

  public static MarketCommentsViewModel_Factory create(
      Provider repositoryProvider) {
    return new MarketCommentsViewModel_Factory(repositoryProvider);
  }

  public static MarketCommentsViewModel newInstance(MarketRepository repository) {
    return new MarketCommentsViewModel(repository);
  }
}
