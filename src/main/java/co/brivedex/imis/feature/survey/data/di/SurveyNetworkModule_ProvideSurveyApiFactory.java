/*
 * Supplies SurveyApi objects on demand. Each get() pulls a Retrofit from the wrapped provider and
 * hands it to SurveyNetworkModule.INSTANCE. The static provideSurveyApi does the same for callers
 * that already hold a Retrofit.
 */
package co.brivedex.imis.feature.survey.data.di;

import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class SurveyNetworkModule_ProvideSurveyApiFactory implements Provider {
  private final Provider retrofitProvider;

  private SurveyNetworkModule_ProvideSurveyApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    // Nothing is cached here, so each call asks the Retrofit provider again and builds a new API
    // object.
    return provideSurveyApi((Retrofit) retrofitProvider.get());
  }

  public static SurveyNetworkModule_ProvideSurveyApiFactory create(
      Provider retrofitProvider) {
    return new SurveyNetworkModule_ProvideSurveyApiFactory(retrofitProvider);
  }

  public static SurveyApi provideSurveyApi(Retrofit retrofit) {
    // Throws at once if the module method returns null, because a provided value may not be null.
    return Preconditions.checkNotNullFromProvides(SurveyNetworkModule.INSTANCE.provideSurveyApi(retrofit));
  }
}
