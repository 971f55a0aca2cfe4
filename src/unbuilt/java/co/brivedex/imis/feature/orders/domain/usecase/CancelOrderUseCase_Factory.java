package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import ke.c_2;

/**
 * No instance is cached, so every get call builds a new use case around the repository the
 * provider returns at that moment.
 */
public final class CancelOrderUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private CancelOrderUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(c_2 repositoryProvider) {
    return new CancelOrderUseCase_Factory(repositoryProvider);
  }

  public static CancelOrderUseCase newInstance(OrderRepository repository) {
    return new CancelOrderUseCase(repository);
  }
}
