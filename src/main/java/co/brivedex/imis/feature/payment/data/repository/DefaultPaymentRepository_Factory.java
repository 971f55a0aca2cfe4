/*
 * Builds DefaultPaymentRepository instances for the dependency graph: create() stores two untyped
 * providers, and each get() fetches a PaymentApi and a SafeApiCaller from them and passes both to
 * newInstance.
 */
package co.brivedex.imis.feature.payment.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import dagger.internal.Provider;

public final class DefaultPaymentRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private DefaultPaymentRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // This factory keeps no instance, so each call constructs a new repository; the arguments
    // follow the constructor's order, api first and then the caller.
    return newInstance((PaymentApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(Provider apiProvider,
      Provider safeApiCallerProvider) {
    return new DefaultPaymentRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultPaymentRepository newInstance(PaymentApi api, SafeApiCaller safeApiCaller) {
    return new DefaultPaymentRepository(api, safeApiCaller);
  }
}
