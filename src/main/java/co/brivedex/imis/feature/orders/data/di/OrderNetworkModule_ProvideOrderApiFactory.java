/*
 * Lazily supplies an OrderApi: get pulls a Retrofit from the wrapped provider, casts it, and
 * routes it through the static provideOrderApi, which delegates to the OrderNetworkModule
 * singleton.
 */
package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class OrderNetworkModule_ProvideOrderApiFactory implements Provider {
  private final Provider retrofitProvider;

  private OrderNetworkModule_ProvideOrderApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi((Retrofit) retrofitProvider.get());
  }

  public static OrderNetworkModule_ProvideOrderApiFactory create(Provider retrofitProvider) {
    return new OrderNetworkModule_ProvideOrderApiFactory(retrofitProvider);
  }

  public static OrderApi provideOrderApi(Retrofit retrofit) {
    OrderApi api = OrderNetworkModule.INSTANCE.provideOrderApi(retrofit);
    // A null from the module method fails here rather than reaching whoever asked for the
    // OrderApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
