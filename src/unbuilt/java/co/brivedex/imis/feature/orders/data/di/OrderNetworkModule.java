package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

public final class OrderNetworkModule {
	public static final OrderNetworkModule INSTANCE = new OrderNetworkModule();

	private OrderNetworkModule() {
	}

	/**
	 * The API instance is created from the given Retrofit instance, so it shares that instance's
	 * base URL and converters.
	 */
	public final OrderApi provideOrderApi(s0_2 retrofit) {
		return (OrderApi) a_2.f(retrofit, "retrofit", OrderApi.class, "create(...)");
	}
}
