/*
 * Builds DefaultGiftsRepository instances from four dependency providers. create stores the
 * providers, and get resolves each one and hands the results to newInstance, which calls the
 * repository constructor directly. newInstance can also be called on its own when the four
 * dependencies are already at hand.
 */
package co.brivedex.imis.feature.gifts.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.gifts.data.remote.GiftsApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class DefaultGiftsRepository_Factory implements Provider<DefaultGiftsRepository> {
  private final Provider<GiftsApi> apiProvider;

  private final Provider<SafeApiCaller> safeApiCallerProvider;

  private final Provider<ApiEnvelopeReader> envelopeReaderProvider;

  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private DefaultGiftsRepository_Factory(Provider<GiftsApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<ApiEnvelopeReader> envelopeReaderProvider,
      Provider<NetworkErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultGiftsRepository get() {
    // Every call resolves all four providers again and constructs a new repository. Nothing is
    // cached here, so any reuse depends on the providers and on the caller. The arguments follow
    // the constructor's order: api, safe caller, envelope reader, error mapper.
    return newInstance(apiProvider.get(), safeApiCallerProvider.get(), envelopeReaderProvider.get(), errorMapperProvider.get());
  }

  public static DefaultGiftsRepository_Factory create(Provider<GiftsApi> apiProvider,
      Provider<SafeApiCaller> safeApiCallerProvider,
      Provider<ApiEnvelopeReader> envelopeReaderProvider,
      Provider<NetworkErrorMapper> errorMapperProvider) {
    return new DefaultGiftsRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  public static DefaultGiftsRepository newInstance(GiftsApi api, SafeApiCaller safeApiCaller,
      ApiEnvelopeReader envelopeReader, NetworkErrorMapper errorMapper) {
    return new DefaultGiftsRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
