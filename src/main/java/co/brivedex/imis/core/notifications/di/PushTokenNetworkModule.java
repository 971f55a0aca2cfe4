/*
 * Singleton module whose one method asks the given Retrofit to build the PushTokenApi
 * implementation. Base URL, converters and client all come from that Retrofit.
 */
package co.brivedex.imis.core.notifications.di;

import co.brivedex.imis.core.notifications.data.PushTokenApi;

import retrofit2.Retrofit;

/**
 * Provides the {@link PushTokenApi} Retrofit service.
 */
public final class PushTokenNetworkModule {

    public static final PushTokenNetworkModule INSTANCE = new PushTokenNetworkModule();

    private PushTokenNetworkModule() { }

    public PushTokenApi providePushTokenApi(Retrofit retrofit) {
        return retrofit.create(PushTokenApi.class);
    }

}
