package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import ke.c_2;

public final class GetMarketsForMapUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetMarketsForMapUseCase_Factory(final c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketsForMapUseCase get() {
        // Each get fetches the repository from the provider and builds a new use case.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketsForMapUseCase_Factory create(final c_2 repositoryProvider) {
        return new GetMarketsForMapUseCase_Factory(repositoryProvider);
    }

    public static GetMarketsForMapUseCase newInstance(final MarketRepository repository) {
        return new GetMarketsForMapUseCase(repository);
    }
}
