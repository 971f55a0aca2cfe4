/*
 * Holds one shared instance whose single method turns a Retrofit object into an AuthApi; the
 * private constructor keeps INSTANCE the only instance.
 */
package co.brivedex.imis.feature.auth.data.di;

import co.brivedex.imis.feature.auth.data.remote.AuthApi;

import retrofit2.Retrofit;

public final class AuthNetworkModule {
    public static final AuthNetworkModule INSTANCE = new AuthNetworkModule();

    private AuthNetworkModule() {
    }

    public final AuthApi provideAuthApi(Retrofit retrofit) {
        // Builds the AuthApi from the retrofit instance.
        return retrofit.create(AuthApi.class);
    }
}
