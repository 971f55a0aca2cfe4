/*
 * Each get() asks the stored provider for a PaymentRepository and builds a fresh GetBanksUseCase
 * around it; newInstance lets callers that already hold a repository skip the provider.
 */
package co.brivedex.imis.feature.payment.domain.usecase;

import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

import dagger.internal.Provider;

public final class GetBanksUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetBanksUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBanksUseCase get() {
    // The factory holds no instance between calls.
    return newInstance((PaymentRepository) repositoryProvider.get());
  }

  public static GetBanksUseCase_Factory create(Provider repositoryProvider) {
    return new GetBanksUseCase_Factory(repositoryProvider);
  }

  public static GetBanksUseCase newInstance(PaymentRepository repository) {
    return new GetBanksUseCase(repository);
  }
}
