/*
 * Builds SurveyListViewModel objects whose only dependency is GetSurveyCategoriesUseCase. create()
 * stores the provider, get() resolves the use case and hands it to newInstance, and newInstance
 * calls the constructor. Each get() returns a new view model.
 */
package co.brivedex.imis.feature.survey.presentation;

import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyCategoriesUseCase;

import dagger.internal.Provider;

public final class SurveyListViewModel_Factory implements Provider {
  private final Provider getSurveyCategoriesUseCaseProvider;

  private SurveyListViewModel_Factory(
      Provider getSurveyCategoriesUseCaseProvider) {
    this.getSurveyCategoriesUseCaseProvider = getSurveyCategoriesUseCaseProvider;
  }

  @Override
  public SurveyListViewModel get() {
    // The provider is consulted on every call rather than once in the constructor, so a provider
    // that makes new objects gives each view model its own use case.
    return newInstance((GetSurveyCategoriesUseCase) getSurveyCategoriesUseCaseProvider.get());
  }

  public static SurveyListViewModel_Factory create(
      Provider getSurveyCategoriesUseCaseProvider) {
    return new SurveyListViewModel_Factory(getSurveyCategoriesUseCaseProvider);
  }

  public static SurveyListViewModel newInstance(GetSurveyCategoriesUseCase getSurveyCategoriesUseCase) {
    return new SurveyListViewModel(getSurveyCategoriesUseCase);
  }
}
