package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import ke.c_2;

/**
 * Builds a new GetSurveyCategoriesUseCase on each get() call from the repository provider.
 */
public final class GetSurveyCategoriesUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetSurveyCategoriesUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyCategoriesUseCase get() {
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static GetSurveyCategoriesUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetSurveyCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetSurveyCategoriesUseCase newInstance(SurveyRepository repository) {
    return new GetSurveyCategoriesUseCase(repository);
  }
}
