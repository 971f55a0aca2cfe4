package co.brivedex.imis.feature.orders.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import ke.c_2;

/**
 * The four providers are read in constructor order on each get call, and no instance is cached
 * here. Each call yields a new repository whose dependencies are whatever the providers return at
 * that moment.
 */
public final class DefaultOrderRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private final c_2 envelopeReaderProvider;

  private final c_2 errorMapperProvider;

  private DefaultOrderRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 envelopeReaderProvider,
      c_2 errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultOrderRepository get() {
    return newInstance((OrderApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultOrderRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider,
      c_2 envelopeReaderProvider,
      c_2 errorMapperProvider) {
    return new DefaultOrderRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * The argument order must follow the DefaultOrderRepository constructor, because all four
   * collaborators are passed by position.
   */
  public static DefaultOrderRepository newInstance(OrderApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultOrderRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
