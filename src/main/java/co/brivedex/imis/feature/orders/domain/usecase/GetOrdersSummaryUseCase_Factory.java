/*
 * Produces GetOrdersSummaryUseCase objects on demand; every get call reads the repository provider
 * again and builds a separate use case through newInstance, so two get calls never return the same
 * use case object.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Provider;

public final class GetOrdersSummaryUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetOrdersSummaryUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersSummaryUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersSummaryUseCase_Factory create(Provider repositoryProvider) {
    return new GetOrdersSummaryUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersSummaryUseCase newInstance(OrderRepository repository) {
    return new GetOrdersSummaryUseCase(repository);
  }
}
