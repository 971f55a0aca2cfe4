/*
 * Supplies GetMarketProductsUseCase instances built from a MarketRepository. create keeps the
 * provider; every get resolves the repository anew and passes it to newInstance, which constructs
 * a new use case each time.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetMarketProductsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetMarketProductsUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketProductsUseCase get() {
        // The cast ties the untyped provider to MarketRepository; a wrong provider fails here at
        // get time.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketProductsUseCase_Factory create(final Provider repositoryProvider) {
        return new GetMarketProductsUseCase_Factory(repositoryProvider);
    }

    public static GetMarketProductsUseCase newInstance(final MarketRepository repository) {
        return new GetMarketProductsUseCase(repository);
    }
}
