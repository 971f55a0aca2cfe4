package co.brivedex.imis.feature.payment.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import ke.c_2;

/**
 * Builds a new repository on each get from the two providers.
 */
public final class DefaultPaymentRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private DefaultPaymentRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // Resolves both dependencies at call time, API first then the caller wrapper.
    return newInstance((PaymentApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    return new DefaultPaymentRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  /**
   * Direct constructor path used when dependencies are already resolved.
   */
  public static DefaultPaymentRepository newInstance(PaymentApi api, SafeApiCaller safeApiCaller) {
    return new DefaultPaymentRepository(api, safeApiCaller);
  }
}
