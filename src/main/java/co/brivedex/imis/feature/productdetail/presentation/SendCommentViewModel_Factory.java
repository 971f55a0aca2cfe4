/*
 * Builds SendCommentViewModel instances for Dagger: create wraps a provider of
 * SendProductCommentUseCase, and each get asks that provider for a use case and passes it to
 * newInstance.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase;

import dagger.internal.Provider;

public final class SendCommentViewModel_Factory implements Provider<SendCommentViewModel> {
  private final Provider<SendProductCommentUseCase> sendCommentUseCaseProvider;

  private SendCommentViewModel_Factory(
      Provider<SendProductCommentUseCase> sendCommentUseCaseProvider) {
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
  }

  @Override
  public SendCommentViewModel get() {
    // A new view model is built on every call, while whether the use case is shared depends on the
    // provider's own scoping.
    return newInstance(sendCommentUseCaseProvider.get());
  }

  public static SendCommentViewModel_Factory create(
      Provider<SendProductCommentUseCase> sendCommentUseCaseProvider) {
    return new SendCommentViewModel_Factory(sendCommentUseCaseProvider);
  }

  public static SendCommentViewModel newInstance(SendProductCommentUseCase sendCommentUseCase) {
    return new SendCommentViewModel(sendCommentUseCase);
  }
}
