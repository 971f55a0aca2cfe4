package co.brivedex.imis.feature.markets.data.di;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

public final class MarketsNetworkModule_ProvideMarketApiFactory implements c_2 {
    private final c_2 retrofitProvider;

    private MarketsNetworkModule_ProvideMarketApiFactory(final c_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketApi get() {
        // A fresh API is built on every get, using whatever Retrofit instance the provider returns
        // at that moment.
        return provideMarketApi((s0_2) this.retrofitProvider.get());
    }

    public static MarketsNetworkModule_ProvideMarketApiFactory create(final c_2 retrofitProvider) {
        return new MarketsNetworkModule_ProvideMarketApiFactory(retrofitProvider);
    }

    /**
     * Static entry point that the factory's get goes through.
     */
    public static MarketApi provideMarketApi(final s0_2 retrofit) {
        final MarketApi result = MarketsNetworkModule.INSTANCE.provideMarketApi(retrofit);
        // The result is passed to h_2.b before it is returned.
        h_2.b(result);
        return result;
    }
}
