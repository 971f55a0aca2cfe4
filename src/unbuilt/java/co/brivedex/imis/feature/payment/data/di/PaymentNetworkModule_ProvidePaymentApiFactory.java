package co.brivedex.imis.feature.payment.data.di;

import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import fb.h_2;

import hh.s0_2;

import ke.c_2;

/**
 * Factory that resolves the retrofit provider lazily on each get, so every call yields the
 * module's result for the current retrofit.
 */
public final class PaymentNetworkModule_ProvidePaymentApiFactory implements c_2 {
  private final c_2 retrofitProvider;

  private PaymentNetworkModule_ProvidePaymentApiFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi((s0_2) retrofitProvider.get());
  }

  public static PaymentNetworkModule_ProvidePaymentApiFactory create(
      c_2 retrofitProvider) {
    return new PaymentNetworkModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(s0_2 retrofit) {
    PaymentApi api = PaymentNetworkModule.INSTANCE.providePaymentApi(retrofit);
    // Checks the module's result before it is handed out, so callers of this factory get it back
    // only after that check.
    h_2.b(api);
    return api;
  }
}
