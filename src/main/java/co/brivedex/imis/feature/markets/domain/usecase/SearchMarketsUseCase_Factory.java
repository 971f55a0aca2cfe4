/*
 * Creates SearchMarketsUseCase objects. get fetches a MarketRepository from the stored provider on
 * each call and passes it through newInstance, so each search use case is a separate instance
 * built around whatever repository the provider returns.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class SearchMarketsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private SearchMarketsUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchMarketsUseCase get() {
        // A ClassCastException arises here if the provider does not yield a MarketRepository.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static SearchMarketsUseCase_Factory create(final Provider repositoryProvider) {
        return new SearchMarketsUseCase_Factory(repositoryProvider);
    }

    public static SearchMarketsUseCase newInstance(final MarketRepository repository) {
        return new SearchMarketsUseCase(repository);
    }
}
