/*
 * Builds a new DefaultOrderRepository each time get is called, drawing its four dependencies from
 * separate providers. create only stores the providers, so nothing is resolved until get runs;
 * newInstance is the direct path for callers that already hold the four objects. Each provider's
 * result is cast to the expected type, so a provider yielding the wrong type fails with a
 * ClassCastException at get.
 */
package co.brivedex.imis.feature.orders.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.orders.data.remote.OrderApi;

import dagger.internal.Provider;

public final class DefaultOrderRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private final Provider envelopeReaderProvider;

  private final Provider errorMapperProvider;

  private DefaultOrderRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultOrderRepository get() {
    // Arguments are fetched in constructor order (api, caller, envelope reader, then error
    // mapper), and every provider is called again on each get.
    return newInstance((OrderApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultOrderRepository_Factory create(Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    return new DefaultOrderRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  public static DefaultOrderRepository newInstance(OrderApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultOrderRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
