/*
 * Builds OrderDetailViewModel instances from three stored Dagger providers. Each get() call asks
 * every provider for one value and casts it to its use case type. It then passes the three values
 * to newInstance(), which calls the view model constructor. Because the providers are raw, a
 * provider that yields the wrong type fails with a ClassCastException only when get() runs, not
 * when create() stores it.
 */
package co.brivedex.imis.feature.orders.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.CancelOrderUseCase;
import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase;

import dagger.internal.Provider;

public final class OrderDetailViewModel_Factory implements Provider {
  private final Provider getOrderDetailUseCaseProvider;

  private final Provider cancelOrderUseCaseProvider;

  private final Provider observeAppConfigUseCaseProvider;

  private OrderDetailViewModel_Factory(
      Provider getOrderDetailUseCaseProvider,
      Provider cancelOrderUseCaseProvider,
      Provider observeAppConfigUseCaseProvider) {
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The argument order must match the constructor: order detail, then cancel, then config. Each
    // provider is asked exactly once, so each call builds one new view model.
    return newInstance((GetOrderDetailUseCase) getOrderDetailUseCaseProvider.get(), (CancelOrderUseCase) cancelOrderUseCaseProvider.get(), (ObserveAppConfigUseCase) observeAppConfigUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider getOrderDetailUseCaseProvider,
      Provider cancelOrderUseCaseProvider,
      Provider observeAppConfigUseCaseProvider) {
    return new OrderDetailViewModel_Factory(getOrderDetailUseCaseProvider, cancelOrderUseCaseProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Plain construction with no providers involved, so callers can pass ready-made use cases
   * directly.
   */
  public static OrderDetailViewModel newInstance(GetOrderDetailUseCase getOrderDetailUseCase,
      CancelOrderUseCase cancelOrderUseCase, ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new OrderDetailViewModel(getOrderDetailUseCase, cancelOrderUseCase, observeAppConfigUseCase);
  }
}
