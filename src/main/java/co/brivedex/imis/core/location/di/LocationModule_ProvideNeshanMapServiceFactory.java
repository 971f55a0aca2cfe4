/*
 * Supplies NeshanMapService through the LocationModule singleton, taking the OkHttpClient from
 * another provider on each get(). The client is resolved first, so it exists before the module
 * builds the service from it. A null service from the module fails here instead of reaching
 * callers.
 */
package co.brivedex.imis.core.location.di;

import co.brivedex.imis.core.location.NeshanMapService;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LocationModule_ProvideNeshanMapServiceFactory implements Provider {
    private final Provider okHttpClientProvider;

    private LocationModule_ProvideNeshanMapServiceFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LocationModule_ProvideNeshanMapServiceFactory create(Provider okHttpClientProvider) {
        return new LocationModule_ProvideNeshanMapServiceFactory(okHttpClientProvider);
    }

    public static NeshanMapService provideNeshanMapService(OkHttpClient okHttpClient) {
        NeshanMapService neshanMapService = LocationModule.INSTANCE.provideNeshanMapService(okHttpClient);
        Preconditions.checkNotNullFromProvides(neshanMapService);
        return neshanMapService;
    }

    @Override
    public NeshanMapService get() {
        // If okHttpClientProvider yields anything other than an OkHttpClient, this cast throws
        // ClassCastException.
        return provideNeshanMapService((OkHttpClient) this.okHttpClientProvider.get());
    }
}
