/*
 * Builds MarketSendCommentViewModel from a single MarketRepository provider. create stores the
 * provider, get fetches a repository and casts it, and newInstance runs the constructor.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class MarketSendCommentViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  private MarketSendCommentViewModel_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketSendCommentViewModel get() {
    // A new view model is returned per call. Repository reuse across calls depends entirely on the
    // supplied provider.
    return newInstance((MarketRepository) repositoryProvider.get());
  }

  public static MarketSendCommentViewModel_Factory create(
      Provider repositoryProvider) {
    return new MarketSendCommentViewModel_Factory(repositoryProvider);
  }

  public static MarketSendCommentViewModel newInstance(MarketRepository repository) {
    return new MarketSendCommentViewModel(repository);
  }
}
