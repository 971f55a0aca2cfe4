package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import ke.c_2;

/**
 * Builds a new GetSurveyQuestionsUseCase on each get() call from the repository provider.
 */
public final class GetSurveyQuestionsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetSurveyQuestionsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyQuestionsUseCase get() {
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static GetSurveyQuestionsUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetSurveyQuestionsUseCase_Factory(repositoryProvider);
  }

  public static GetSurveyQuestionsUseCase newInstance(SurveyRepository repository) {
    return new GetSurveyQuestionsUseCase(repository);
  }
}
