package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import ke.c_2;

/**
 * Each get call builds a new GetOrdersUseCase around the current result of the repository
 * provider.
 */
public final class GetOrdersUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetOrdersUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(c_2 repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrderRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
