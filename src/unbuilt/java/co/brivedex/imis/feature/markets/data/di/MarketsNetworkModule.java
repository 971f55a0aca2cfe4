package co.brivedex.imis.feature.markets.data.di;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

/** Provides the Retrofit-backed Markets API service. */
public final class MarketsNetworkModule {

    /**
     * Stateless singleton; the generated factory calls provideMarketApi through this instance.
     */
    public static final MarketsNetworkModule INSTANCE = new MarketsNetworkModule();
    private MarketsNetworkModule() {
    }

    public MarketApi provideMarketApi(final s0_2 retrofit) {
        // The string arguments are the parameter name and call label passed along with the
        // Retrofit instance and the service interface.
        return (MarketApi) a_2.f(retrofit, "retrofit", MarketApi.class, "create(...)");
    }
}
