/*
 * Builds DefaultSurveyRepository objects from two providers, one for SurveyApi and one for
 * SafeApiCaller. Both are resolved on every get() call, so each call yields a new repository. The
 * static newInstance builds one directly from values the caller already has.
 */
package co.brivedex.imis.feature.survey.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.survey.data.remote.SurveyApi;

import dagger.internal.Provider;

public final class DefaultSurveyRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private DefaultSurveyRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultSurveyRepository get() {
    // Arguments are evaluated left to right, so the API provider is asked before the safe-call
    // provider. Provider is raw and returns Object, so each cast is checked only at runtime and
    // throws ClassCastException on a wrong type.
    return newInstance((SurveyApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultSurveyRepository_Factory create(Provider apiProvider,
      Provider safeApiCallerProvider) {
    return new DefaultSurveyRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultSurveyRepository newInstance(SurveyApi api, SafeApiCaller safeApiCaller) {
    return new DefaultSurveyRepository(api, safeApiCaller);
  }
}
