/*
 * Provider that assembles a DefaultWalletRepository from four dependencies, each pulled from its
 * own provider. create only stores the providers, so nothing is resolved until get; get then
 * resolves all four and hands the values to newInstance, which calls the constructor.
 */
package co.brivedex.imis.feature.wallet.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import dagger.internal.Provider;

public final class DefaultWalletRepository_Factory implements Provider {
    private final Provider apiProvider;
    private final Provider envelopeReaderProvider;
    private final Provider errorMapperProvider;
    private final Provider safeApiCallerProvider;

    /**
     * Parameter order (api, safe caller, envelope reader, error mapper) must match create and
     * newInstance; the fields are declared in another order, so assignment goes by name, not
     * position.
     */
    private DefaultWalletRepository_Factory(Provider apiProvider, Provider safeApiCallerProvider, Provider envelopeReaderProvider, Provider errorMapperProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
        this.envelopeReaderProvider = envelopeReaderProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public static DefaultWalletRepository_Factory create(Provider apiProvider, Provider safeApiCallerProvider, Provider envelopeReaderProvider, Provider errorMapperProvider) {
        return new DefaultWalletRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
    }

    @Override
        public DefaultWalletRepository get() {
        // Each get resolves every provider again and builds a new repository; a cast throws
        // ClassCastException if a provider yields the wrong type.
        return DefaultWalletRepository_Factory.newInstance(((WalletApi)this.apiProvider.get()
                ), ((SafeApiCaller)this.safeApiCallerProvider.get()), ((ApiEnvelopeReader)this.envelopeReaderProvider.get()), ((NetworkErrorMapper)this.errorMapperProvider.get()));
    }

    public static DefaultWalletRepository newInstance(WalletApi api, SafeApiCaller safeApiCaller, ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
        return new DefaultWalletRepository(api, safeApiCaller, envelopeReader, errorMapper);
    }
}
