/*
 * Provider that builds a WalletApi on each get by pulling a Retrofit from the injected provider
 * and passing it through WalletNetworkModule.INSTANCE.
 */
package co.brivedex.imis.feature.wallet.data.di;

import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class WalletNetworkModule_ProvideWalletApiFactory implements Provider {
    private final Provider retrofitProvider;

    private WalletNetworkModule_ProvideWalletApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static WalletNetworkModule_ProvideWalletApiFactory create(Provider retrofitProvider) {
        return new WalletNetworkModule_ProvideWalletApiFactory(retrofitProvider);
    }

    @Override
        public WalletApi get() {
        // The Retrofit is fetched anew on every call and no WalletApi is cached here, so each get
        // returns whatever the module builds then.
        return WalletNetworkModule_ProvideWalletApiFactory.provideWalletApi(
                ((Retrofit)this.retrofitProvider.get()));
    }

    public static WalletApi provideWalletApi(Retrofit retrofit) {
        WalletApi api = WalletNetworkModule.INSTANCE.provideWalletApi(retrofit);
        // Throws if the module method returned null, so callers of get and provideWalletApi do not
        // receive a null WalletApi.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
