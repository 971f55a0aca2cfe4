package co.brivedex.imis.feature.wallet.data.di;

import co.brivedex.imis.feature.wallet.data.remote.WalletApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import client.Retrofit;

public final class WalletNetworkModule {
    public static final int $stable = 0;
    public static final WalletNetworkModule INSTANCE = new WalletNetworkModule();

    private WalletNetworkModule() {
    }

    /**
     * Builds the WalletApi from the shared Retrofit; the string arguments are labels used by the
     * helper.
     */
    public final WalletApi provideWalletApi(Retrofit retrofit) {
        return (WalletApi) a_2.f(retrofit, "retrofit", WalletApi.class, "create(...)");
    }
}
