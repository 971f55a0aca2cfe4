/*
 * Wraps a provider of Retrofit so each get call takes a Retrofit, passes it to
 * AuthNetworkModule.INSTANCE.provideAuthApi, and null-checks the result before returning it.
 */
package co.brivedex.imis.feature.auth.data.di;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthNetworkModule_ProvideAuthApiFactory implements Provider {
    private final Provider retrofitProvider;

    private AuthNetworkModule_ProvideAuthApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthNetworkModule_ProvideAuthApiFactory create(Provider retrofitProvider) {
        return new AuthNetworkModule_ProvideAuthApiFactory(retrofitProvider);
    }

    public static AuthApi provideAuthApi(Retrofit retrofit) {
        AuthApi api = AuthNetworkModule.INSTANCE.provideAuthApi(retrofit);
        // Throws if the module returned null, so a null AuthApi is never handed out.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public AuthApi get() {
        // The Retrofit is fetched again on every get, and the cast throws if the provider yields
        // another type.
        return provideAuthApi((Retrofit) retrofitProvider.get());
    }
}
