/*
 * Produces an OkHttpClient from an API key String. get() reads the key from its provider and
 * passes it to LocationModule.provideNeshanOkHttpClient, and the result is null-checked before it
 * is returned.
 */
package co.brivedex.imis.core.location.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LocationModule_ProvideNeshanOkHttpClientFactory implements Provider {
    private final Provider neshanServiceApiKeyProvider;

    private LocationModule_ProvideNeshanOkHttpClientFactory(Provider neshanServiceApiKeyProvider) {
        this.neshanServiceApiKeyProvider = neshanServiceApiKeyProvider;
    }

    public static LocationModule_ProvideNeshanOkHttpClientFactory create(Provider neshanServiceApiKeyProvider) {
        return new LocationModule_ProvideNeshanOkHttpClientFactory(neshanServiceApiKeyProvider);
    }

    public static OkHttpClient provideNeshanOkHttpClient(String apiKey) {
        OkHttpClient okHttpClient = LocationModule.INSTANCE.provideNeshanOkHttpClient(apiKey);
        // A null client from the module raises NullPointerException here rather than later in
        // whatever receives the client.
        Preconditions.checkNotNullFromProvides(okHttpClient);
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        return provideNeshanOkHttpClient((String) this.neshanServiceApiKeyProvider.get());
    }
}
