/*
 * Produces GetMarketGroupsUseCase objects. get asks the stored provider for a MarketRepository on
 * each call and hands it to newInstance, which calls the constructor, so no use case instance is
 * reused.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetMarketGroupsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetMarketGroupsUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketGroupsUseCase get() {
        // A provider returning another type causes a ClassCastException here, not in create.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketGroupsUseCase_Factory create(final Provider repositoryProvider) {
        return new GetMarketGroupsUseCase_Factory(repositoryProvider);
    }

    public static GetMarketGroupsUseCase newInstance(final MarketRepository repository) {
        return new GetMarketGroupsUseCase(repository);
    }
}
