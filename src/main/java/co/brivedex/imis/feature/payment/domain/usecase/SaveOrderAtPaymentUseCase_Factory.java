/*
 * Builds SaveOrderAtPaymentUseCase objects by pulling a PaymentRepository from the stored provider
 * on each get() and passing it to newInstance, which calls the constructor directly.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Provider;

public final class SaveOrderAtPaymentUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private SaveOrderAtPaymentUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderAtPaymentUseCase get() {
    // No instance is cached here, so two get() calls give two separate use cases.
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static SaveOrderAtPaymentUseCase_Factory create(
      Provider repositoryProvider) {
    return new SaveOrderAtPaymentUseCase_Factory(repositoryProvider);
  }

  public static SaveOrderAtPaymentUseCase newInstance(PaymentRepository repository) {
    return new SaveOrderAtPaymentUseCase(repository);
  }
}
