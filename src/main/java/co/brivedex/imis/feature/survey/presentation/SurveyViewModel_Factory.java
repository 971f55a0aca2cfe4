/*
 * Builds SurveyViewModel objects from two use-case providers, one for loading questions and one
 * for submitting answers. get() resolves both and passes them to newInstance, which calls the
 * constructor with the question use case first. Nothing is cached, so each get() yields a new view
 * model built on whatever the providers return at that moment.
 */
package co.brivedex.imis.feature.survey.presentation;

import co.brivedex.imis.feature.survey.domain.usecase.GetSurveyQuestionsUseCase;
import co.brivedex.imis.feature.survey.domain.usecase.SubmitSurveyAnswersUseCase;

import dagger.internal.Provider;

public final class SurveyViewModel_Factory implements Provider {
  private final Provider getSurveyQuestionsUseCaseProvider;

  private final Provider submitSurveyAnswersUseCaseProvider;

  private SurveyViewModel_Factory(
      Provider getSurveyQuestionsUseCaseProvider,
      Provider submitSurveyAnswersUseCaseProvider) {
    this.getSurveyQuestionsUseCaseProvider = getSurveyQuestionsUseCaseProvider;
    this.submitSurveyAnswersUseCaseProvider = submitSurveyAnswersUseCaseProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Java evaluates the arguments left to right, so the question provider runs before the submit
    // provider. If the first throws, the second is never called.
    return newInstance((GetSurveyQuestionsUseCase) getSurveyQuestionsUseCaseProvider.get(),
        (SubmitSurveyAnswersUseCase) submitSurveyAnswersUseCaseProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider getSurveyQuestionsUseCaseProvider,
      Provider submitSurveyAnswersUseCaseProvider) {
    return new SurveyViewModel_Factory(getSurveyQuestionsUseCaseProvider, submitSurveyAnswersUseCaseProvider);
  }

  public static SurveyViewModel newInstance(GetSurveyQuestionsUseCase getSurveyQuestionsUseCase,
      SubmitSurveyAnswersUseCase submitSurveyAnswersUseCase) {
    // The argument order must match the constructor: swapping them would not compile, because the
    // two parameter types differ.
    return new SurveyViewModel(getSurveyQuestionsUseCase, submitSurveyAnswersUseCase);
  }
}
