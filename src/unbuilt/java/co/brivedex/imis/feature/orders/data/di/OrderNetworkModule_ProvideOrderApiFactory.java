package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

/**
 * Each get call reads the Retrofit provider again and builds a new OrderApi, unless an outer scope
 * caches the result.
 */
public final class OrderNetworkModule_ProvideOrderApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private OrderNetworkModule_ProvideOrderApiFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi((s0_2) retrofitProvider.get());
  }

  public static OrderNetworkModule_ProvideOrderApiFactory create(c_2 retrofitProvider) {
    return new OrderNetworkModule_ProvideOrderApiFactory(retrofitProvider);
  }

  public static OrderApi provideOrderApi(s0_2 retrofit) {
    OrderApi api = OrderNetworkModule.INSTANCE.provideOrderApi(retrofit);
    // The result is passed to a check before it is returned, so a provider method that yields null
    // fails at this point and not later at a use site.
    h_2.b(api);
    return api;
  }
}
