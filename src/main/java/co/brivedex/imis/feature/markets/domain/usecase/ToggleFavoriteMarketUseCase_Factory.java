/*
 * Provides ToggleFavoriteMarketUseCase instances backed by a MarketRepository. create keeps the
 * provider, and every get call resolves the repository again and constructs a new use case through
 * newInstance, so this class shares no state between calls.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class ToggleFavoriteMarketUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private ToggleFavoriteMarketUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ToggleFavoriteMarketUseCase get() {
        // The untyped provider value is cast here, so a provider of another type fails only when
        // get runs.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static ToggleFavoriteMarketUseCase_Factory create(final Provider repositoryProvider) {
        return new ToggleFavoriteMarketUseCase_Factory(repositoryProvider);
    }

    public static ToggleFavoriteMarketUseCase newInstance(final MarketRepository repository) {
        return new ToggleFavoriteMarketUseCase(repository);
    }
}
