/*
 * Creates GetSurveyQuestionsUseCase objects. The factory keeps only the repository provider, and
 * every get() asks that provider for a SurveyRepository and passes it to a new use case, with no
 * caching between calls.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Provider;

public final class GetSurveyQuestionsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSurveyQuestionsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyQuestionsUseCase get() {
    // A provider handing back something other than a SurveyRepository fails here with
    // ClassCastException.
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static GetSurveyQuestionsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSurveyQuestionsUseCase_Factory(repositoryProvider);
  }

  public static GetSurveyQuestionsUseCase newInstance(SurveyRepository repository) {
    return new GetSurveyQuestionsUseCase(repository);
  }
}
