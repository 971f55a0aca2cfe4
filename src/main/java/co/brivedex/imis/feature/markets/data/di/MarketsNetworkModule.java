package co.brivedex.imis.feature.markets.data.di;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import retrofit2.Retrofit;

/** Provides the Retrofit-backed Markets API service. */
public final class MarketsNetworkModule {

    /**
     * Stateless singleton; the generated factory calls provideMarketApi through this instance.
     */
    public static final MarketsNetworkModule INSTANCE = new MarketsNetworkModule();
    private MarketsNetworkModule() {
    }

    public MarketApi provideMarketApi(final Retrofit retrofit) {
        // Retrofit generates the MarketApi implementation from its annotations.
        return retrofit.create(MarketApi.class);
    }
}
