/*
 * Builds a DefaultCatalogRepository on each get call from four wrapped providers: the catalog API,
 * the safe call wrapper, the envelope reader and the error mapper. Each provider is asked for a
 * value on every get, so whether those collaborators are shared between repositories depends on
 * the providers, not on this factory.
 */
package co.brivedex.imis.feature.catalog.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi;

import dagger.internal.Provider;

public final class DefaultCatalogRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private final Provider envelopeReaderProvider;

  private final Provider errorMapperProvider;

  private DefaultCatalogRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultCatalogRepository get() {
    // The casts follow the parameter order of newInstance, so swapping two providers in create
    // still compiles but fails here with a ClassCastException.
    return newInstance((CatalogApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultCatalogRepository_Factory create(
      Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    return new DefaultCatalogRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  /**
   * Skips the providers so a repository can be built directly from ready values.
   */
  public static DefaultCatalogRepository newInstance(CatalogApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultCatalogRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
