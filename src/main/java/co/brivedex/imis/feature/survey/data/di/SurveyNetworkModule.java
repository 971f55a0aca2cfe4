/*
 * Holds one shared instance, reachable only through INSTANCE because the constructor is private,
 * that turns an already configured Retrofit into a SurveyApi client.
 */
package co.brivedex.imis.feature.survey.data.di;

import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import retrofit2.Retrofit;

public final class SurveyNetworkModule {
    public static final int $stable = 0;
    public static final SurveyNetworkModule INSTANCE = new SurveyNetworkModule();

    private SurveyNetworkModule() {
    }

    public final SurveyApi provideSurveyApi(Retrofit retrofit) {
        // Retrofit builds an implementation of the interface at runtime from its declared methods,
        // using this Retrofit's own settings.
        return retrofit.create(SurveyApi.class);
    }
}
