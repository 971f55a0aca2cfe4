/*
 * Creates a CancelOrderUseCase from an OrderRepository: get asks the wrapped provider for the
 * repository on every call and passes it to newInstance, which callers already holding a
 * repository can use directly without a provider.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Provider;

public final class CancelOrderUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private CancelOrderUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(Provider repositoryProvider) {
    return new CancelOrderUseCase_Factory(repositoryProvider);
  }

  public static CancelOrderUseCase newInstance(OrderRepository repository) {
    return new CancelOrderUseCase(repository);
  }
}
