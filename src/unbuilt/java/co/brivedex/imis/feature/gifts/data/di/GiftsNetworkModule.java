package co.brivedex.imis.feature.gifts.data.di;

import co.brivedex.imis.feature.gifts.data.remote.GiftsApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import http.RestClient;

public final class GiftsNetworkModule {

    /**
     * Single shared instance; the generated factory calls provideGiftsApi through this field.
     */
    public static final GiftsNetworkModule INSTANCE = new GiftsNetworkModule();

    private GiftsNetworkModule() {
    }

    /**
     * Builds the GiftsApi service from the shared client; it fails rather than return null if the
     * client or the created service is null.
     */
    public final GiftsApi provideGiftsApi(RestClient retrofit) {
        // Shared helper: null-checks the client, creates the service and null-checks the result
        return (GiftsApi) a_2.f(retrofit, "retrofit", GiftsApi.class, "create(...)");
    }
}
