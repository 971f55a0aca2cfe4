/*
 * Lazily produces a PaymentApi: each get() pulls a Retrofit from the wrapped provider and hands it
 * to the module singleton, and a null result is rejected before it is returned.
 */
package co.brivedex.imis.feature.payment.data.di;

import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Provider;

public final class PaymentNetworkModule_ProvidePaymentApiFactory implements Provider {
  private final Provider retrofitProvider;

  private PaymentNetworkModule_ProvidePaymentApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // The provider is untyped, so a value that is not a Retrofit fails this cast.
    return providePaymentApi((Retrofit) retrofitProvider.get());
  }

  public static PaymentNetworkModule_ProvidePaymentApiFactory create(
      Provider retrofitProvider) {
    return new PaymentNetworkModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    PaymentApi api = PaymentNetworkModule.INSTANCE.providePaymentApi(retrofit);
    // Throws if the module returns null, so get() never hands out a null PaymentApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
