package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import ke.c_2;

/**
 * Builds a new SubmitSurveyAnswersUseCase on each get() call from the repository provider.
 */
public final class SubmitSurveyAnswersUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private SubmitSurveyAnswersUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitSurveyAnswersUseCase get() {
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static SubmitSurveyAnswersUseCase_Factory create(
      c_2 repositoryProvider) {
    return new SubmitSurveyAnswersUseCase_Factory(repositoryProvider);
  }

  public static SubmitSurveyAnswersUseCase newInstance(SurveyRepository repository) {
    return new SubmitSurveyAnswersUseCase(repository);
  }
}
