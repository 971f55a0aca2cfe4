/*
 * A single shared module object turns a supplied Retrofit instance into a ProfileApi client; the
 * private constructor leaves INSTANCE as the only object.
 */
package co.brivedex.imis.feature.profile.data.di;

import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import retrofit2.Retrofit;

public final class ProfileNetworkModule {

    public static final ProfileNetworkModule INSTANCE = new ProfileNetworkModule();

    public final ProfileApi provideProfileApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the declarations on the ProfileApi interface.
        return retrofit.create(ProfileApi.class);
    }

    private ProfileNetworkModule() { }
}
