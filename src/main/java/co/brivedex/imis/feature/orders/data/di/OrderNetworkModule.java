/*
 * Singleton whose provideOrderApi hands OrderApi.class to the given Retrofit instance and returns
 * the implementation Retrofit creates for that interface.
 */
package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.remote.OrderApi;


import retrofit2.Retrofit;

public final class OrderNetworkModule {
	public static final OrderNetworkModule INSTANCE = new OrderNetworkModule();

	private OrderNetworkModule() {
	}

	public final OrderApi provideOrderApi(Retrofit retrofit) {
		return retrofit.create(OrderApi.class);
	}
}
