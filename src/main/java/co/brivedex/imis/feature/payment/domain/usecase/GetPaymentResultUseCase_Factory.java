/*
 * Creates GetPaymentResultUseCase objects for the injection graph: create() captures the
 * repository provider, and get() resolves it on every call, so each result is a new use case.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Provider;

public final class GetPaymentResultUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetPaymentResultUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentResultUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static GetPaymentResultUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetPaymentResultUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry for building the use case directly from an existing repository.
   */
  public static GetPaymentResultUseCase newInstance(PaymentRepository repository) {
    return new GetPaymentResultUseCase(repository);
  }
}
