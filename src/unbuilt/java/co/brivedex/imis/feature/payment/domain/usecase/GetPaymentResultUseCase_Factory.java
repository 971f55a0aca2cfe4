package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import ke.c_2;

/**
 * Each get builds a fresh use case over whatever repository the provider supplies.
 */
public final class GetPaymentResultUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetPaymentResultUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentResultUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static GetPaymentResultUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetPaymentResultUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction when the repository is already resolved.
   */
  public static GetPaymentResultUseCase newInstance(PaymentRepository repository) {
    return new GetPaymentResultUseCase(repository);
  }
}
