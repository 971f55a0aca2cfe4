/*
 * Creates GetFavoriteMarketsUseCase objects around a MarketRepository taken from the stored
 * provider. get resolves the repository on every call and passes it through newInstance, so each
 * call yields a new use case.
 */
package co.brivedex.imis.feature.markets.domain.usecase;

import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

import dagger.internal.Provider;

public final class GetFavoriteMarketsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetFavoriteMarketsUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetFavoriteMarketsUseCase get() {
        // The cast fails at this point if the provider yields anything other than a
        // MarketRepository.
        return newInstance((MarketRepository) this.repositoryProvider.get());
    }

    public static GetFavoriteMarketsUseCase_Factory create(final Provider repositoryProvider) {
        return new GetFavoriteMarketsUseCase_Factory(repositoryProvider);
    }

    public static GetFavoriteMarketsUseCase newInstance(final MarketRepository repository) {
        return new GetFavoriteMarketsUseCase(repository);
    }
}
