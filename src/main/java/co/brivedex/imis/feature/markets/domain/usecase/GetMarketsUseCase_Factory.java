/*
 * Turns a MarketRepository provider into GetMarketsUseCase instances. create only records the
 * provider; get resolves it each time and calls newInstance, which returns a new use case.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetMarketsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetMarketsUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketsUseCase get() {
        // The cast is where a provider of the wrong type fails, since create never checks it.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketsUseCase_Factory create(final Provider repositoryProvider) {
        return new GetMarketsUseCase_Factory(repositoryProvider);
    }

    public static GetMarketsUseCase newInstance(final MarketRepository repository) {
        return new GetMarketsUseCase(repository);
    }
}
