/*
 * Supplies ToggleMarketProductBookmarkUseCase objects. create stores a MarketRepository provider;
 * each get resolves that provider again and passes the repository to newInstance, which calls the
 * constructor, so every call returns a distinct use case around the provider's current repository.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class ToggleMarketProductBookmarkUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private ToggleMarketProductBookmarkUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ToggleMarketProductBookmarkUseCase get() {
        // The cast to MarketRepository is the only type check, and it happens here rather than
        // when the factory is created.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static ToggleMarketProductBookmarkUseCase_Factory create(final Provider repositoryProvider) {
        return new ToggleMarketProductBookmarkUseCase_Factory(repositoryProvider);
    }

    public static ToggleMarketProductBookmarkUseCase newInstance(final MarketRepository repository) {
        return new ToggleMarketProductBookmarkUseCase(repository);
    }
}
