package co.brivedex.imis.feature.auth.data.di;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

public final class AuthNetworkModule {
    public static final AuthNetworkModule INSTANCE = new AuthNetworkModule();

    private AuthNetworkModule() {
    }

    public final AuthApi provideAuthApi(s0_2 retrofit) {
        // Builds the AuthApi from the retrofit instance; the strings label the argument and the
        // call.
        return (AuthApi) a_2.f(retrofit, "retrofit", AuthApi.class, "create(...)");
    }
}
