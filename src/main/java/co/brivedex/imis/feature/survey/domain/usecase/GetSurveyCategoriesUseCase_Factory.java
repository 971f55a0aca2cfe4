/*
 * Creates GetSurveyCategoriesUseCase instances around a SurveyRepository taken from the wrapped
 * provider. create() wraps the provider once, and each later get() resolves the repository again
 * and builds a new use case.
 */
package co.brivedex.imis.feature.survey.domain.usecase;

import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

import dagger.internal.Provider;

public final class GetSurveyCategoriesUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetSurveyCategoriesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSurveyCategoriesUseCase get() {
    // The raw Provider yields Object, so the cast is checked only when it runs.
    return newInstance((SurveyRepository) repositoryProvider.get());
  }

  public static GetSurveyCategoriesUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetSurveyCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetSurveyCategoriesUseCase newInstance(SurveyRepository repository) {
    return new GetSurveyCategoriesUseCase(repository);
  }
}
