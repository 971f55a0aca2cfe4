/*
 * Provides ApplyDiscountPreviewUseCase instances: the factory wraps one untyped repository
 * provider, and each get() casts that provider's value to PaymentRepository and constructs a new
 * use case with it, without caching.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Provider;

public final class ApplyDiscountPreviewUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ApplyDiscountPreviewUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyDiscountPreviewUseCase get() {
    // A value that is not a PaymentRepository fails this cast with ClassCastException.
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static ApplyDiscountPreviewUseCase_Factory create(
      Provider repositoryProvider) {
    return new ApplyDiscountPreviewUseCase_Factory(repositoryProvider);
  }

  public static ApplyDiscountPreviewUseCase newInstance(PaymentRepository repository) {
    return new ApplyDiscountPreviewUseCase(repository);
  }
}
