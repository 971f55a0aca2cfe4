/*
 * Turns a supplied Retrofit instance into a NotificationsApi implementation, exposed through one
 * shared object.
 */
package co.brivedex.imis.feature.notifications.data.di;

import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import retrofit2.Retrofit;

public final class NotificationsNetworkModule {
    public static final NotificationsNetworkModule INSTANCE = new NotificationsNetworkModule();

    private NotificationsNetworkModule() {
    }

    /**
     * Retrofit.create builds a fresh implementation of the interface on each call, and this method
     * keeps no cache.
     */
    public final NotificationsApi provideNotificationsApi(Retrofit retrofit) {
        return retrofit.create(NotificationsApi.class);
    }
}
