/*
 * Builds MarketsLocationViewModel from four dependencies: the map markets use case, the market
 * groups use case, the favourite toggle use case and a DeviceLocationProvider. create stores a
 * Provider for each. get fetches one value from each provider, casts it and passes all four to
 * newInstance, which calls the constructor directly.
 */
package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Provider;

public final class MarketsLocationViewModel_Factory implements Provider {
    /**
     * These are untyped Provider fields. The cast in get is the only place that fixes what each
     * one must return.
     */
    private final Provider getMarketsForMapProvider;

    private final Provider getMarketGroupsProvider;

    private final Provider toggleFavoriteMarketUseCaseProvider;

    private final Provider deviceLocationProvider;

    /**
     * All four parameters share the type Provider, so the order must match create and the casts in get;
     * a swap compiles but fails at runtime.
     */
    private MarketsLocationViewModel_Factory(
            Provider getMarketsForMapProvider,
            Provider getMarketGroupsProvider,
            Provider toggleFavoriteMarketUseCaseProvider,
            Provider deviceLocationProvider) {
        this.getMarketsForMapProvider = getMarketsForMapProvider;
        this.getMarketGroupsProvider = getMarketGroupsProvider;
        this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
        this.deviceLocationProvider = deviceLocationProvider;
    }

    @Override
    public MarketsLocationViewModel get() {
        // Providers are queried left to right, and a new view model is built per call. A failing
        // get or cast stops before any later provider is asked.
        return newInstance((GetMarketsForMapUseCase) getMarketsForMapProvider.get(), (GetMarketGroupsUseCase) getMarketGroupsProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteMarketUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get());
    }

    /**
     * This is the public entry point, since the constructor is private. The providers are stored
     * without null checks, so a null one fails only once get runs.
     */
    public static MarketsLocationViewModel_Factory create(
            Provider getMarketsForMapProvider,
            Provider getMarketGroupsProvider,
            Provider toggleFavoriteMarketUseCaseProvider,
            Provider deviceLocationProvider) {
        return new MarketsLocationViewModel_Factory(getMarketsForMapProvider, getMarketGroupsProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
    }

    /**
     * Lets a caller with ready dependencies skip the providers. The arguments go straight to the
     * constructor in this order.
     */
    public static MarketsLocationViewModel newInstance(GetMarketsForMapUseCase getMarketsForMapUseCase,
                                                       GetMarketGroupsUseCase getMarketGroupsUseCase, ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
                                                       DeviceLocationProvider deviceLocationProvider) {
        return new MarketsLocationViewModel(getMarketsForMapUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
    }
}
