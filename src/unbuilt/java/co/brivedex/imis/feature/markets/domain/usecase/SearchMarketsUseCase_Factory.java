package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import ke.c_2;

public final class SearchMarketsUseCase_Factory implements c_2 {
    private final c_2 repositoryProvider;

    private SearchMarketsUseCase_Factory(final c_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchMarketsUseCase get() {
        // Each get fetches the repository from the provider and builds a new use case.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static SearchMarketsUseCase_Factory create(final c_2 repositoryProvider) {
        return new SearchMarketsUseCase_Factory(repositoryProvider);
    }

    public static SearchMarketsUseCase newInstance(final MarketRepository repository) {
        return new SearchMarketsUseCase(repository);
    }
}
