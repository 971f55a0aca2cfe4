package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import ke.c_2;

/**
 * Each get call returns a new GetOrderDetailUseCase. Any sharing of state across calls depends
 * only on the repository provider.
 */
public final class GetOrderDetailUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetOrderDetailUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrderDetailUseCase_Factory create(c_2 repositoryProvider) {
    return new GetOrderDetailUseCase_Factory(repositoryProvider);
  }

  public static GetOrderDetailUseCase newInstance(OrderRepository repository) {
    return new GetOrderDetailUseCase(repository);
  }
}
