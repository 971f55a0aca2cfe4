/*
 * Holds one shared instance whose single method builds a GiftsApi implementation from a supplied
 * Retrofit through Retrofit.create.
 */
package co.brivedex.imis.feature.gifts.data.di;

import co.brivedex.imis.feature.gifts.data.remote.GiftsApi;

import retrofit2.Retrofit;

public final class GiftsNetworkModule {

    public static final GiftsNetworkModule INSTANCE = new GiftsNetworkModule();

    private GiftsNetworkModule() {
    }

    public final GiftsApi provideGiftsApi(Retrofit retrofit) {
        return retrofit.create(GiftsApi.class);
    }
}
