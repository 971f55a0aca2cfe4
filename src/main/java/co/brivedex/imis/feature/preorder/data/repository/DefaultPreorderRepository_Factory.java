/*
 * Supplies DefaultPreorderRepository instances to Dagger. create stores five dependency providers.
 * Each get() pulls one value from every provider in a fixed order and hands them to newInstance,
 * which calls the repository constructor. The factory holds no state beyond those five providers.
 */
package co.brivedex.imis.feature.preorder.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.preorder.data.remote.PreorderApi;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DefaultPreorderRepository_Factory implements Provider<DefaultPreorderRepository> {
  private final Provider<PreorderApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<ApiEnvelopeReader> envelopeReaderProvider;

  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are stored as given and
   * are not called until get().
   */
  private DefaultPreorderRepository_Factory(Provider<PreorderApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<ApiEnvelopeReader> envelopeReaderProvider,
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DefaultPreorderRepository get() {
    // Each call builds a new repository, but whether its dependencies are fresh or shared depends
    // on the providers passed to create. The argument order must match the repository constructor:
    // api, safe caller, envelope reader, error mapper, Json.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get(), envelopeReaderProvider.get(), errorMapperProvider.get(), jsonProvider.get());
  }

  public static DefaultPreorderRepository_Factory create(
      Provider<PreorderApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<ApiEnvelopeReader> envelopeReaderProvider,
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<Json> jsonProvider) {
    return new DefaultPreorderRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider, jsonProvider);
  }

  /**
   * Builds a repository straight from ready dependencies without going through any provider, which
   * is what get() does once it has resolved them.
   */
  public static DefaultPreorderRepository newInstance(PreorderApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper, Json json) {
    return new DefaultPreorderRepository(api, safeApiCaller, envelopeReader, errorMapper, json);
  }
}
