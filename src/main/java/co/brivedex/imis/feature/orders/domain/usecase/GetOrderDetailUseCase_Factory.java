/*
 * Supplies GetOrderDetailUseCase objects: create only stores the repository provider, and each get
 * resolves that provider, casts the result to OrderRepository and constructs a new use case around
 * it through newInstance.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Provider;

public final class GetOrderDetailUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetOrderDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrderDetailUseCase_Factory create(Provider repositoryProvider) {
    return new GetOrderDetailUseCase_Factory(repositoryProvider);
  }

  public static GetOrderDetailUseCase newInstance(OrderRepository repository) {
    return new GetOrderDetailUseCase(repository);
  }
}
