package co.brivedex.imis.feature.survey.presentation;

import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase;

import ke.c_2;

/**
 * Creates a new SurveyListViewModel on each get() call, so any caching of view models is left to
 * the caller.
 */
public final class SurveyListViewModel_Factory implements c_2 {
  private final c_2 getSurveyCategoriesUseCaseProvider;

  private SurveyListViewModel_Factory(
      c_2 getSurveyCategoriesUseCaseProvider) {
    this.getSurveyCategoriesUseCaseProvider = getSurveyCategoriesUseCaseProvider;
  }

  @Override
  public SurveyListViewModel get() {
    // The cast assumes the provider was wired to a GetSurveyCategoriesUseCase.
    return newInstance((GetSurveyCategoriesUseCase) getSurveyCategoriesUseCaseProvider.get());
  }

  public static SurveyListViewModel_Factory create(
      c_2 getSurveyCategoriesUseCaseProvider) {
    return new SurveyListViewModel_Factory(getSurveyCategoriesUseCaseProvider);
  }

  public static SurveyListViewModel newInstance(GetSurveyCategoriesUseCase getSurveyCategoriesUseCase) {
    return new SurveyListViewModel(getSurveyCategoriesUseCase);
  }
}
