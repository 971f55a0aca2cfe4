package co.brivedex.imis.core.location.di;

import co.brivedex.imis.core.location.NeshanMapService;

import fb.h_2;

import ke.c_2;

import okhttp3.OkHttpClient;

public final class LocationModule_ProvideNeshanMapServiceFactory implements c_2 {
    private final c_2 okHttpClientProvider;

    private LocationModule_ProvideNeshanMapServiceFactory(c_2 okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LocationModule_ProvideNeshanMapServiceFactory create(c_2 okHttpClientProvider) {
        return new LocationModule_ProvideNeshanMapServiceFactory(okHttpClientProvider);
    }

    /**
     * The OkHttpClient comes from its provider, which lets the Neshan-specific client carrying the
     * API key be injected instead of a shared one.
     */
    public static NeshanMapService provideNeshanMapService(OkHttpClient okHttpClient) {
        NeshanMapService neshanMapService = LocationModule.INSTANCE.provideNeshanMapService(okHttpClient);
        // The service is checked with h_2.b before being returned, so the module method must not
        // return null.
        h_2.b(neshanMapService);
        return neshanMapService;
    }

    @Override
    public NeshanMapService get() {
        return provideNeshanMapService((OkHttpClient) this.okHttpClientProvider.get());
    }
}
