/*
 * Supplies the WalletApi by letting the given Retrofit instance build an implementation of that
 * interface; one shared INSTANCE holds the method.
 */
package co.brivedex.imis.feature.wallet.data.di;

import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import retrofit2.Retrofit;

public final class WalletNetworkModule {
    public static final int $stable = 0;
    public static final WalletNetworkModule INSTANCE = new WalletNetworkModule();

    private WalletNetworkModule() {
    }

    public final WalletApi provideWalletApi(Retrofit retrofit) {
        return retrofit.create(WalletApi.class);
    }
}
