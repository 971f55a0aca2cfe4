/*
 * Supplies PayOrderUseCase objects: the provider passed to create() is read anew on each get(),
 * and its value is cast to PaymentRepository and handed to the use case constructor.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Provider;

public final class PayOrderUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private PayOrderUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  /**
   * Only way to obtain the factory, since the constructor is private.
   */
  public static PayOrderUseCase_Factory create(Provider repositoryProvider) {
    return new PayOrderUseCase_Factory(repositoryProvider);
  }

  public static PayOrderUseCase newInstance(PaymentRepository repository) {
    return new PayOrderUseCase(repository);
  }
}
