/*
 * Produces SubmitSurveyAnswersUseCase objects, each built around the SurveyRepository the wrapped
 * provider returns at the moment get() is called. newInstance skips the provider when a repository
 * is already at hand.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Provider;

public final class SubmitSurveyAnswersUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private SubmitSurveyAnswersUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitSurveyAnswersUseCase get() {
    // Each call repeats the lookup, so whether callers share one repository depends on the
    // provider passed to create().
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static SubmitSurveyAnswersUseCase_Factory create(
      Provider repositoryProvider) {
    return new SubmitSurveyAnswersUseCase_Factory(repositoryProvider);
  }

  public static SubmitSurveyAnswersUseCase newInstance(SurveyRepository repository) {
    return new SubmitSurveyAnswersUseCase(repository);
  }
}
