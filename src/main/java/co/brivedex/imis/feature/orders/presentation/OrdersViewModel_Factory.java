/*
 * Builds OrdersViewModel instances from three stored Dagger providers. Each get() asks every
 * provider once and casts the values to the orders, summary and cancel use case types. It then
 * hands them to newInstance(), which calls the constructor. The providers are raw, so a mismatched
 * type surfaces as a ClassCastException only at get() time.
 */
package co.brivedex.imis.feature.orders.presentation;

import co.brivedex.imis.feature.orders.domain.usecase.CancelOrderUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersSummaryUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrdersUseCase;

import dagger.internal.Provider;

public final class OrdersViewModel_Factory implements Provider {
  private final Provider getOrdersUseCaseProvider;

  private final Provider getOrdersSummaryUseCaseProvider;

  private final Provider cancelOrderUseCaseProvider;

  private OrdersViewModel_Factory(Provider getOrdersUseCaseProvider,
      Provider getOrdersSummaryUseCaseProvider,
      Provider cancelOrderUseCaseProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getOrdersSummaryUseCaseProvider = getOrdersSummaryUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Argument order must match the constructor: orders, then summary, then cancel. Each call
    // creates a new view model.
    return newInstance((GetOrdersUseCase) getOrdersUseCaseProvider.get(), (GetOrdersSummaryUseCase) getOrdersSummaryUseCaseProvider.get(), (CancelOrderUseCase) cancelOrderUseCaseProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider getOrdersUseCaseProvider,
      Provider getOrdersSummaryUseCaseProvider,
      Provider cancelOrderUseCaseProvider) {
    return new OrdersViewModel_Factory(getOrdersUseCaseProvider, getOrdersSummaryUseCaseProvider, cancelOrderUseCaseProvider);
  }

  /**
   * Direct construction path that needs no providers, for callers that already hold the use cases.
   */
  public static OrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase,
      GetOrdersSummaryUseCase getOrdersSummaryUseCase, CancelOrderUseCase cancelOrderUseCase) {
    return new OrdersViewModel(getOrdersUseCase, getOrdersSummaryUseCase, cancelOrderUseCase);
  }
}
