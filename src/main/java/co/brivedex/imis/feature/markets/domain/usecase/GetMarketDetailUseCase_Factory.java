/*
 * Wraps a repository provider and turns it into GetMarketDetailUseCase instances. create stores
 * the provider, and each get fetches the repository again and constructs a fresh use case through
 * newInstance.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetMarketDetailUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetMarketDetailUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetMarketDetailUseCase get() {
        // The raw provider value is cast to MarketRepository, so a mismatched provider fails only
        // when get runs.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetMarketDetailUseCase_Factory create(final Provider repositoryProvider) {
        return new GetMarketDetailUseCase_Factory(repositoryProvider);
    }

    public static GetMarketDetailUseCase newInstance(final MarketRepository repository) {
        return new GetMarketDetailUseCase(repository);
    }
}
