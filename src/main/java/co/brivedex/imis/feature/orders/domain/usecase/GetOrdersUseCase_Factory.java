/*
 * Wraps a repository provider so that get yields a new GetOrdersUseCase per call; the provider's
 * result is cast to OrderRepository, so a provider of any other type fails with
 * ClassCastException.
 */
package co.brivedex.imis.feature.orders.domain.usecase;

import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

import dagger.internal.Provider;

public final class GetOrdersUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetOrdersUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance((OrderRepository) repositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(Provider repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrderRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
