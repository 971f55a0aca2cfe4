package co.brivedex.imis.feature.markets.presentation;

import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketGroupsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import ke.c_2;

/**
 * Builds a MarketsViewModel from four providers: markets, groups, favourite toggle and device
 * location.
 */
public final class MarketsViewModel_Factory implements c_2 {
    private final c_2 getMarketsUseCaseProvider;

    private final c_2 getMarketGroupsUseCaseProvider;

    private final c_2 toggleFavoriteMarketUseCaseProvider;

    private final c_2 deviceLocationProvider;

    /**
     * All four parameters share the type c_2, so the order must match create and the casts in get;
     * a swap compiles but fails at runtime.
     */
    private MarketsViewModel_Factory(c_2 getMarketsUseCaseProvider,
                                     c_2 getMarketGroupsUseCaseProvider,
                                     c_2 toggleFavoriteMarketUseCaseProvider,
                                     c_2 deviceLocationProvider) {
        this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
        this.getMarketGroupsUseCaseProvider = getMarketGroupsUseCaseProvider;
        this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
        this.deviceLocationProvider = deviceLocationProvider;
    }

    @Override
    public MarketsViewModel get() {
        // Providers are read on every call, so each get yields a new view model.
        return newInstance((GetMarketsUseCase) getMarketsUseCaseProvider.get(), (GetMarketGroupsUseCase) getMarketGroupsUseCaseProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteMarketUseCaseProvider.get(), (DeviceLocationProvider) deviceLocationProvider.get());
    }

    public static MarketsViewModel_Factory create(
            c_2 getMarketsUseCaseProvider,
            c_2 getMarketGroupsUseCaseProvider,
            c_2 toggleFavoriteMarketUseCaseProvider,
            c_2 deviceLocationProvider) {
        return new MarketsViewModel_Factory(getMarketsUseCaseProvider, getMarketGroupsUseCaseProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider);
    }

    public static MarketsViewModel newInstance(
            GetMarketsUseCase getMarketsUseCase,
            GetMarketGroupsUseCase getMarketGroupsUseCase,
            ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
            DeviceLocationProvider deviceLocationProvider) {

        // Arguments are passed in constructor order.
        return new MarketsViewModel(getMarketsUseCase, getMarketGroupsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider);
    }
}
