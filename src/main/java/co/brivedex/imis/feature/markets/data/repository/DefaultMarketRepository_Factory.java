/*
 * Builds DefaultMarketRepository instances from six providers: the remote MarketApi, the two DAOs,
 * the safe API caller, the envelope reader and the network error mapper. create only stores the
 * providers. get resolves each one afresh, casts it to the matching constructor parameter type and
 * hands the results to newInstance, which calls the constructor. Because get queries every
 * provider on each call, whether repeated repositories share dependencies is decided by the
 * providers passed in, not by this class.
 */
package co.brivedex.imis.feature.markets.data.repository;

import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;
import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.markets.data.remote.MarketApi;

import dagger.internal.Provider;

public final class DefaultMarketRepository_Factory implements Provider {
    /**
     * Each field is an untyped Provider. The cast paired with it in get is the only thing that
     * ties it to a dependency type.
     */
    private final Provider apiProvider;
    private final Provider favoriteMarketDaoProvider;
    private final Provider marketGroupDaoProvider;
    private final Provider safeApiCallerProvider;
    private final Provider envelopeReaderProvider;
    private final Provider errorMapperProvider;

    private DefaultMarketRepository_Factory(
            final Provider apiProvider,
            final Provider favoriteMarketDaoProvider,
            final Provider marketGroupDaoProvider,
            final Provider safeApiCallerProvider,
            final Provider envelopeReaderProvider,
            final Provider errorMapperProvider) {
        this.apiProvider = apiProvider;
        this.favoriteMarketDaoProvider = favoriteMarketDaoProvider;
        this.marketGroupDaoProvider = marketGroupDaoProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
        this.envelopeReaderProvider = envelopeReaderProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public DefaultMarketRepository get() {
        // Providers are queried left to right in constructor order. A provider that yields the
        // wrong type fails here with ClassCastException, not at create.
        return newInstance((MarketApi) this.apiProvider.get(), (FavoriteMarketDao) this.favoriteMarketDaoProvider.get(), (MarketGroupDao) this.marketGroupDaoProvider.get(), (SafeApiCaller) this.safeApiCallerProvider.get(), (ApiEnvelopeReader) this.envelopeReaderProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get());
    }

    /**
     * Parameter order must match the constructor's; every argument has the same type Provider, so a
     * swap compiles but then fails with a cast error at get.
     */
    public static DefaultMarketRepository_Factory create(
            final Provider apiProvider,
            final Provider favoriteMarketDaoProvider,
            final Provider marketGroupDaoProvider,
            final Provider safeApiCallerProvider,
            final Provider envelopeReaderProvider,
            final Provider errorMapperProvider) {
        return new DefaultMarketRepository_Factory(apiProvider, favoriteMarketDaoProvider, marketGroupDaoProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
    }

    /**
     * Skips providers entirely, so a caller that already holds all six dependencies can build the
     * repository directly.
     */
    public static DefaultMarketRepository newInstance(
            final MarketApi api,
            final FavoriteMarketDao favoriteMarketDao,
            final MarketGroupDao marketGroupDao,
            final SafeApiCaller safeApiCaller,
            final ApiEnvelopeReader envelopeReader,
            final NetworkErrorMapper errorMapper) {
        return new DefaultMarketRepository(api, favoriteMarketDao, marketGroupDao, safeApiCaller, envelopeReader, errorMapper);
    }
}
