/*
 * Builds SendQuestionViewModel instances: create wraps a SendProductFaqUseCase provider, and get
 * pulls a use case from it and hands it to newInstance, which callers may also use directly.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase;

import dagger.internal.Provider;

public final class SendQuestionViewModel_Factory implements Provider<SendQuestionViewModel> {
  private final Provider<SendProductFaqUseCase> sendFaqUseCaseProvider;

  private SendQuestionViewModel_Factory(
      Provider<SendProductFaqUseCase> sendFaqUseCaseProvider) {
    this.sendFaqUseCaseProvider = sendFaqUseCaseProvider;
  }

  @Override
  public SendQuestionViewModel get() {
    // Each call yields a fresh view model, and the use case comes from whatever scoping its
    // provider applies.
    return newInstance(sendFaqUseCaseProvider.get());
  }

  public static SendQuestionViewModel_Factory create(
      Provider<SendProductFaqUseCase> sendFaqUseCaseProvider) {
    return new SendQuestionViewModel_Factory(sendFaqUseCaseProvider);
  }

  public static SendQuestionViewModel newInstance(SendProductFaqUseCase sendFaqUseCase) {
    return new SendQuestionViewModel(sendFaqUseCase);
  }
}
