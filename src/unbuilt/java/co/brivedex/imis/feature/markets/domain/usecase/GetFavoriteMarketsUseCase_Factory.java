package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import ke.c_2;

public final class GetFavoriteMarketsUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private GetFavoriteMarketsUseCase_Factory(final c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetFavoriteMarketsUseCase get() {
        // Each get fetches the repository from the provider and builds a new use case.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetFavoriteMarketsUseCase_Factory create(final c_2 repositoryProvider) {
        return new GetFavoriteMarketsUseCase_Factory(repositoryProvider);
    }

    public static GetFavoriteMarketsUseCase newInstance(final MarketRepository repository) {
        return new GetFavoriteMarketsUseCase(repository);
    }
}
