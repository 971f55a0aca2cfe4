/*
 * Dagger provider for PushTokenApi. get resolves a Retrofit from the stored provider and passes it
 * to the static providePushTokenApi, which delegates to the PushTokenNetworkModule singleton.
 */
package co.brivedex.imis.core.notifications.di;

import co.brivedex.imis.core.notifications.data.PushTokenApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PushTokenNetworkModule_ProvidePushTokenApiFactory implements Provider {
    private final Provider retrofitProvider;

    private PushTokenNetworkModule_ProvidePushTokenApiFactory(
            Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static PushTokenNetworkModule_ProvidePushTokenApiFactory create(
            Provider retrofitProvider) {
        return new PushTokenNetworkModule_ProvidePushTokenApiFactory(retrofitProvider);
    }

    public static PushTokenApi providePushTokenApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null service is never handed out.
        return Preconditions.checkNotNullFromProvides(
                PushTokenNetworkModule.INSTANCE.providePushTokenApi(retrofit));
    }

    @Override
    public PushTokenApi get() {
        return providePushTokenApi((Retrofit) retrofitProvider.get());
    }
}
