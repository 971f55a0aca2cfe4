package co.brivedex.imis.core.location.di;

import fb.h_2;

import ke.c_2;

import okhttp3.OkHttpClient;

public final class LocationModule_ProvideNeshanOkHttpClientFactory implements c_2 {
    private final c_2 neshanServiceApiKeyProvider;

    private LocationModule_ProvideNeshanOkHttpClientFactory(c_2 neshanServiceApiKeyProvider) {
        this.neshanServiceApiKeyProvider = neshanServiceApiKeyProvider;
    }

    public static LocationModule_ProvideNeshanOkHttpClientFactory create(c_2 neshanServiceApiKeyProvider) {
        return new LocationModule_ProvideNeshanOkHttpClientFactory(neshanServiceApiKeyProvider);
    }

    /**
     * The API key string is handed to the module to build a dedicated client; a null key from the
     * provider reaches the module unchecked.
     */
    public static OkHttpClient provideNeshanOkHttpClient(String apiKey) {
        OkHttpClient okHttpClient = LocationModule.INSTANCE.provideNeshanOkHttpClient(apiKey);
        // Passed through h_2.b like the other module providers before returning.
        h_2.b(okHttpClient);
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        return provideNeshanOkHttpClient((String) this.neshanServiceApiKeyProvider.get());
    }
}
