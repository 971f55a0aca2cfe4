/*
 * Builds DefaultNotificationsRepository instances for Dagger from four providers: the
 * notifications API, a safe API caller, an envelope reader and a network error mapper. Callers get
 * the factory through create. Each get then resolves all four dependencies and passes them to
 * newInstance, which calls the repository constructor directly.
 */
package co.brivedex.imis.feature.notifications.data.repository;

import co.brivedex.imis.core.network.call.ApiEnvelopeReader;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;
import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultNotificationsRepository_Factory implements Provider {
  // The providers are raw types, so get casts each resolved value to its expected type, and a
  // wrong binding fails there with ClassCastException.
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private final Provider envelopeReaderProvider;

  private final Provider errorMapperProvider;

  private DefaultNotificationsRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
    this.envelopeReaderProvider = envelopeReaderProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DefaultNotificationsRepository get() {
    // Resolves the dependencies in constructor order, and no instance is cached, so every call
    // returns a new repository.
    return newInstance((NotificationsApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get(), (ApiEnvelopeReader) envelopeReaderProvider.get(), (NetworkErrorMapper) errorMapperProvider.get());
  }

  public static DefaultNotificationsRepository_Factory create(
      Provider apiProvider,
      Provider safeApiCallerProvider,
      Provider envelopeReaderProvider,
      Provider errorMapperProvider) {
    return new DefaultNotificationsRepository_Factory(apiProvider, safeApiCallerProvider, envelopeReaderProvider, errorMapperProvider);
  }

  // Usable without providers when the dependencies are already at hand.
  public static DefaultNotificationsRepository newInstance(NotificationsApi api,
      SafeApiCaller safeApiCaller, ApiEnvelopeReader envelopeReader,
      NetworkErrorMapper errorMapper) {
    return new DefaultNotificationsRepository(api, safeApiCaller, envelopeReader, errorMapper);
  }
}
