/*
 * Builds GetMarketsForMapUseCase objects on request. The stored provider is asked for a
 * MarketRepository on every get, and newInstance wraps that repository in a freshly constructed
 * use case.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetMarketsForMapUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetMarketsForMapUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketsForMapUseCase get() {
        // Because the provider is untyped, a value other than a MarketRepository breaks this cast
        // when get is called.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketsForMapUseCase_Factory create(final Provider repositoryProvider) {
        return new GetMarketsForMapUseCase_Factory(repositoryProvider);
    }

    public static GetMarketsForMapUseCase newInstance(final MarketRepository repository) {
        return new GetMarketsForMapUseCase(repository);
    }
}
