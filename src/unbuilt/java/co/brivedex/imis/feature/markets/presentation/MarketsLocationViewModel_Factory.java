package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsForMapUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import ke.c_2;

/**
 * Builds a MarketsLocationViewModel from four providers: map markets, groups, favourite toggle and
 * device location.
 */
public final class MarketsLocationViewModel_Factory implements c_2 {
    private final c_2 getMarketsForMapProvider;

    private final c_2 getMarketGroupsProvider;

    private final c_2 toggleFavoriteMarketUseCaseProvider;

    private final c_2 deviceLocationProvider;

    /**
     * All four parameters share the type c_2, so the order must match create and the casts in get;
     * a swap compiles but fails at runtime.
     */
    private MarketsLocationViewModel_Factory(
            c_2 getMarketsForMapProvider,
            c_2 getMarketGroupsProvider,
            c_2 toggleFavoriteMarketUseCaseProvider,
            c_2 deviceLocationProvider) {
        this.getMarketsForMapProvider = getMarketsForMapProvider;
        this.getMarketGroupsProvider = getMarketGroupsProvider;
        this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
        this.deviceLocationProvider = deviceLocationProvider;
    }

    @Override
    public MarketsLocationViewModel get() {
        // Providers are read on every call, so each get yields a new view model.
        return newInstance((GetMarketsForMapUseCase) getMarketsForMapProvider.get(), (GetMarketGroupsUseCase) getMarketGroupsProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteMarketUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get());
    }

    public static MarketsLocationViewModel_Factory create(
            c_2 getMarketsForMapProvider,
            c_2 getMarketGroupsProvider,
            c_2 toggleFavoriteMarketUseCaseProvider,
            c_2 deviceLocationProvider) {
        return new MarketsLocationViewModel_Factory(getMarketsForMapProvider, getMarketGroupsProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
    }

    public static MarketsLocationViewModel newInstance(GetMarketsForMapUseCase getMarketsForMapUseCase,
                                                       GetMarketGroupsUseCase getMarketGroupsUseCase, ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
                                                       DeviceLocationProvider deviceLocationProvider) {
        // Arguments are passed in constructor order.
        return new MarketsLocationViewModel(getMarketsForMapUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
    }
}
