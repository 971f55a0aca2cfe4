package co.brivedex.imis.feature.survey.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import ke.c_2;

/**
 * Builds a new DefaultSurveyRepository on each get() call, fetching both dependencies fresh from
 * their providers.
 */
public final class DefaultSurveyRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private DefaultSurveyRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultSurveyRepository get() {
    // Casts each provider's result to its expected type, so a provider wired to the wrong type
    // fails here with ClassCastException.
    return newInstance((SurveyApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultSurveyRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    return new DefaultSurveyRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultSurveyRepository newInstance(SurveyApi api, SafeApiCaller safeApiCaller) {
    return new DefaultSurveyRepository(api, safeApiCaller);
  }
}
