/*
 * Builds MarketsViewModel from four dependencies: the markets use case, the market groups use
 * case, the favourite toggle use case and a DeviceLocationProvider. create stores a Provider for
 * each, and get fetches and casts one value per provider before passing them to newInstance. The
 * factory has the same shape as MarketsLocationViewModel_Factory, differing only in taking
 * GetMarketsUseCase first instead of GetMarketsForMapUseCase.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Provider;

public final class MarketsViewModel_Factory implements Provider {
    /**
     * The providers are untyped, so only the casts in get tie each field to a dependency type.
     */
    private final Provider getMarketsUseCaseProvider;

    private final Provider getMarketGroupsUseCaseProvider;

    private final Provider toggleFavoriteMarketUseCaseProvider;

    private final Provider deviceLocationProvider;

    /**
     * All four parameters share the type Provider, so the order must match create and the casts in get;
     * a swap compiles but fails at runtime.
     */
    private MarketsViewModel_Factory(Provider getMarketsUseCaseProvider,
                                     Provider getMarketGroupsUseCaseProvider,
                                     Provider toggleFavoriteMarketUseCaseProvider,
                                     Provider deviceLocationProvider) {
        this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
        this.getMarketGroupsUseCaseProvider = getMarketGroupsUseCaseProvider;
        this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
        this.deviceLocationProvider = deviceLocationProvider;
    }

    @Override
    public MarketsViewModel get() {
        // Arguments are evaluated in field order, and one new MarketsViewModel is built per call.
        // If a get or cast throws, the remaining providers are skipped and nothing is constructed.
        return newInstance((GetMarketsUseCase) getMarketsUseCaseProvider.get(), (GetMarketGroupsUseCase) getMarketGroupsUseCaseProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteMarketUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get());
    }

    /**
     * External callers must use this because the constructor is private. It stores the providers
     * unchecked.
     */
    public static MarketsViewModel_Factory create(
            Provider getMarketsUseCaseProvider,
            Provider getMarketGroupsUseCaseProvider,
            Provider toggleFavoriteMarketUseCaseProvider,
            Provider deviceLocationProvider) {
        return new MarketsViewModel_Factory(getMarketsUseCaseProvider, getMarketGroupsUseCaseProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
    }

    /**
     * Builds the view model straight from ready dependencies, bypassing any provider, with the
     * arguments passed to the constructor in order.
     */
    public static MarketsViewModel newInstance(
            GetMarketsUseCase getMarketsUseCase,
            GetMarketGroupsUseCase getMarketGroupsUseCase,
            ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
            DeviceLocationProvider deviceLocationProvider) {

        return new MarketsViewModel(getMarketsUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
    }
}
