package co.brivedex.imis.feature.profile.data.di;

import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import retrofit2.Retrofit;

/**
 * Stateless singleton holder that creates the Retrofit service for the profile endpoints.
 */
public final class ProfileNetworkModule {

    public static final ProfileNetworkModule INSTANCE = new ProfileNetworkModule();

    /**
     * Throws if retrofit is null or if the created service is null, so callers never receive a
     * null api.
     */
    public final ProfileApi provideProfileApi(Retrofit retrofit) {
        // Null-checks the retrofit argument and the created service
        return (ProfileApi) a_2.f(retrofit, "retrofit", ProfileApi.class, "create(...)");
    }

    private ProfileNetworkModule() { }
}
