package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import ke.c_2;

/**
 * Each get builds a fresh use case over the repository the provider returns.
 */
public final class SaveOrderAtPaymentUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private SaveOrderAtPaymentUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveOrderAtPaymentUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static SaveOrderAtPaymentUseCase_Factory create(
      c_2 repositoryProvider) {
    return new SaveOrderAtPaymentUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction when the repository is already resolved.
   */
  public static SaveOrderAtPaymentUseCase newInstance(PaymentRepository repository) {
    return new SaveOrderAtPaymentUseCase(repository);
  }
}
