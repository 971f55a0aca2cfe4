package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import ke.c_2;

/**
 * Returns a new use case per get, built on the provider's current repository.
 */
public final class GetBanksUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetBanksUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBanksUseCase get() {
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static GetBanksUseCase_Factory create(c_2 repositoryProvider) {
    return new GetBanksUseCase_Factory(repositoryProvider);
  }

  public static GetBanksUseCase newInstance(PaymentRepository repository) {
    return new GetBanksUseCase(repository);
  }
}
