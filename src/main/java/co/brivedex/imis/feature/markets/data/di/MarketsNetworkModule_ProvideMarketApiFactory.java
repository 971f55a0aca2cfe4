/*
 * Supplies a MarketApi on demand. get pulls a Retrofit instance from the wrapped provider and
 * passes it to the static provideMarketApi, which delegates to the MarketsNetworkModule singleton
 * and throws if the result is null. Every get call asks the provider again and runs
 * Retrofit.create again.
 */
package co.brivedex.imis.feature.markets.data.di;

import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class MarketsNetworkModule_ProvideMarketApiFactory implements Provider {
    private final Provider retrofitProvider;

    private MarketsNetworkModule_ProvideMarketApiFactory(final Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketApi get() {
        // The raw Provider returns Object, so a wrong provider passed to create surfaces as a
        // ClassCastException here.
        return provideMarketApi((Retrofit) this.retrofitProvider.get());
    }

    public static MarketsNetworkModule_ProvideMarketApiFactory create(final Provider retrofitProvider) {
        return new MarketsNetworkModule_ProvideMarketApiFactory(retrofitProvider);
    }

    public static MarketApi provideMarketApi(final Retrofit retrofit) {
        final MarketApi result = MarketsNetworkModule.INSTANCE.provideMarketApi(retrofit);
        // checkNotNullFromProvides throws if the module returns null.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
