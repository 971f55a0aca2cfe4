package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import ke.c_2;

/**
 * Returns a new use case per get from the provider's repository.
 */
public final class PayOrderUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private PayOrderUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static PayOrderUseCase_Factory create(c_2 repositoryProvider) {
    return new PayOrderUseCase_Factory(repositoryProvider);
  }

  public static PayOrderUseCase newInstance(PaymentRepository repository) {
    return new PayOrderUseCase(repository);
  }
}
