package co.brivedex.imis.feature.auth.data.di;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

/**
 * Provider that builds an AuthApi from the retrofit provider each time get is called.
 */
public final class AuthNetworkModule_ProvideAuthApiFactory implements c_2 {
    private final c_2 retrofitProvider;

    private AuthNetworkModule_ProvideAuthApiFactory(c_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AuthNetworkModule_ProvideAuthApiFactory create(c_2 retrofitProvider) {
        return new AuthNetworkModule_ProvideAuthApiFactory(retrofitProvider);
    }

    public static AuthApi provideAuthApi(s0_2 retrofit) {
        AuthApi api = AuthNetworkModule.INSTANCE.provideAuthApi(retrofit);
        // Checks the api before handing it out; callers get back the same instance.
        h_2.b(api);
        return api;
    }

    @Override
    public AuthApi get() {
        return provideAuthApi((s0_2) retrofitProvider.get());
    }
}
